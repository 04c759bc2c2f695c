/*
 * Holds the text panel's two lists, found by id once when the binding is built, with ids from the
 * gr resource class.
 */
package hr

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.ViewDataBinding
import gr.R

/** Binding of layout_outline_text. */
class LayoutOutlineTextBinding(root: View) : ViewDataBinding(root) {
    val textList: RecyclerView = root.findViewById(R.id.textList)
    val itemList: RecyclerView = root.findViewById(R.id.itemList)
}
