/*
 * Holds the recycler of drawn outlines, found by id once when the binding is built.
 */
package bindings

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.ViewDataBinding
import res.R

/** Binding of layout_outline_main. */
class OutlineMainBinding(root: View) : ViewDataBinding(root) {
    val rvOutlineItems: RecyclerView = root.findViewById(R.id.rvOutlineItems)
}
