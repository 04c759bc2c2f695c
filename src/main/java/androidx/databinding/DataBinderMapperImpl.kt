package androidx.databinding

import android.view.View
import databinding.ImageMotionControllerBinding
import res.R

/** The app's layout-to-binding mapping: each layout with a binding class names it here. */
object DataBinderMapperImpl {

    @JvmStatic
    fun getDataBinder(view: View, layoutId: Int): ViewDataBinding? = when (layoutId) {
        R.layout.layout_motion -> ImageMotionControllerBinding(view)
        else -> null
    }
}
