/*
 * Stand-in for androidx.databinding:databinding-runtime's DataBindingUtil, which no registry
 * serves here: inflates the layout and hands its root to the app's layout-to-binding mapping
 * (DataBinderMapperImpl, the part the data-binding compiler would have generated).
 */
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class DataBindingUtil {
    private DataBindingUtil() {}

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T inflate(
            LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (attachToParent) {
            view = parent.getChildAt(parent.getChildCount() - 1);
        }
        return (T) DataBinderMapperImpl.getDataBinder(view, layoutId);
    }
}
