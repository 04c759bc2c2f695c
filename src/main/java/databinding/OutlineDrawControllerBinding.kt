/*
 * Holds the four panels of the outline draw controller, for colour, dash, shape and text, each
 * found by id once when the binding is built; it is internal, so only its own module can use it.
 */
package databinding

import android.view.View
import net.branera.segmentationuilib.views.outline.OutlineColorSelectionView
import net.branera.segmentationuilib.views.outline.view.dash.OutlineDashSelectionView
import net.branera.segmentationuilib.views.outline.view.shape.OutlineShapeSelectionView
import net.branera.segmentationuilib.views.outline.view.text.OutlineTextSelectionView
import androidx.databinding.ViewDataBinding
import res.R

/** Binding of view_outline_draw_controller. */
internal class OutlineDrawControllerBinding(root: View) : ViewDataBinding(root) {
    /**
     * Each field's declared type must match the view in the layout, because the lookup result is
     * cast to that type on assignment.
     */
    val outlineColorSelectionView: OutlineColorSelectionView = root.findViewById(R.id.outlineColorSelectionView)
    val outlineDashSelectionView: OutlineDashSelectionView = root.findViewById(R.id.outlineDashSelectionView)
    val outlineShapeSelectionView: OutlineShapeSelectionView = root.findViewById(R.id.outlineShapeSelectionView)
    val outlineTextSelectionView: OutlineTextSelectionView = root.findViewById(R.id.outlineTextSelectionView)
}
