/*
 * Stand-in for androidx.databinding:databinding-runtime's ViewDataBinding, which no registry
 * serves here: holds the layout's root; a binding with variables applies them in
 * executePendingBindings.
 */
package androidx.databinding;

import android.view.View;

public abstract class ViewDataBinding {
    private final View root;

    protected ViewDataBinding(View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }

    public void executePendingBindings() {
    }
}
