/*
 * Shows text styles as one-line rows of their sample text and frames the one whose selected flag
 * is set; a tap hands the raw holder to the listener.
 */
package cs

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import adapters.ItemListAdapter

class TextItemAdapter : ItemListAdapter<TextItem>() {

    fun setOnItemClickListener(listener: (Holder) -> Unit) {
        itemClickListener = listener
    }

    fun setItems(items: List<TextItem>) = submitList(items)

    override fun createView(parent: ViewGroup): View = createTextView(parent)

    override fun bindView(view: View, item: TextItem) {
        (view as TextView).text = item.sample
        showSelected(view, item.isSelected())
    }
}
