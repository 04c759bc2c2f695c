/*
 * Holds the outline editor's tab strip and its draw controller view, found by id when the binding
 * is built; each view must have its declared type.
 */
package bindings

import android.view.View
import com.google.android.material.tabs.TabLayout
import net.branera.segmentationuilib.views.outline.view.OutlineDrawControllerView
import androidx.databinding.ViewDataBinding
import res.R

/** Binding of layout_outline_edit. */
class OutlineEditBinding(root: View) : ViewDataBinding(root) {
    val outlineTabs: TabLayout = root.findViewById(R.id.outlineTabs)
    val outlineSelectionView: OutlineDrawControllerView = root.findViewById(R.id.outlineSelectionView)
}
