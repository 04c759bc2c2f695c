package androidx.databinding

import android.view.View

/** The app's layout-to-binding mapping: each layout with a binding class names it here. */
object DataBinderMapperImpl {

    @JvmStatic
    fun getDataBinder(view: View, layoutId: Int): ViewDataBinding? = when (layoutId) {
        else -> null
    }
}
