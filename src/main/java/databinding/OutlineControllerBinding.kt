/*
 * Holds the outline controller's list view as its only field, found by id once when the binding is
 * built.
 */
package databinding

import android.view.View
import net.branera.segmentationuilib.views.outline.view.OutlineListView
import androidx.databinding.ViewDataBinding
import res.R

/** Binding of view_outline_controller. */
class OutlineControllerBinding(root: View) : ViewDataBinding(root) {
    val outlineListView: OutlineListView = root.findViewById(R.id.outlineListView)
}
