/*
 * Maps a layout resource id to a new binding that wraps a view of that layout, and returns null
 * for any layout not listed.
 */
package androidx.databinding

import android.view.View
import bindings.OutlineDashBinding
import bindings.OutlineEditBinding
import bindings.OutlineMainBinding
import databinding.HomePageBinding
import databinding.ImageMotionControllerBinding
import databinding.OutlineColorSelectionBinding
import databinding.OutlineControllerBinding
import databinding.OutlineDrawControllerBinding
import hr.LayoutOutlineShapeBinding
import hr.LayoutOutlineTextBinding
import res.R

/** The app's layout-to-binding mapping: each layout with a binding class names it here. */
object DataBinderMapperImpl {

    /**
     * JvmStatic lets Java callers call getDataBinder directly instead of going through the
     * object's INSTANCE field.
     */
    @JvmStatic
    fun getDataBinder(view: View, layoutId: Int): ViewDataBinding? = when (layoutId) {
        // Each branch builds a new binding that looks up its child views in its constructor, so
        // the view must already hold that layout's ids.
        R.layout.layout_motion -> ImageMotionControllerBinding(view)
        R.layout.layout_outline_color -> OutlineColorSelectionBinding(view)
        R.layout.view_outline_draw_controller -> OutlineDrawControllerBinding(view)
        R.layout.view_outline_controller -> OutlineControllerBinding(view)
        R.layout.layout_outline_edit -> OutlineEditBinding(view)
        R.layout.layout_outline_main -> OutlineMainBinding(view)
        R.layout.layout_outline_dash -> OutlineDashBinding(view)
        // These two bindings take their ids from the gr resource class, and HomePageBinding takes
        // its ids from the home page library, not from res.R.
        R.layout.layout_outline_shape -> LayoutOutlineShapeBinding(view)
        R.layout.layout_outline_text -> LayoutOutlineTextBinding(view)
        R.layout.view_home_page -> HomePageBinding(view)
        else -> null
    }
}
