/*
 * Lists the drawn outlines in item_outline rows titled by the draw type's name, with each row's
 * delete button reporting its item to the delete listener.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import outlinedata.OutlineItem
import res.R

/** The outlines drawn so far, a row each with a delete button. */
class OutlineItemAdapter : ItemListAdapter<OutlineItem>() {

    private var onItemDelete: ((OutlineItem) -> Unit)? = null

    fun setOnItemDeleteListener(listener: (OutlineItem) -> Unit) {
        onItemDelete = listener
    }

    fun submitItems(items: List<OutlineItem>) = submitList(items)

    override fun createView(parent: ViewGroup): View =
        LayoutInflater.from(parent.context).inflate(R.layout.item_outline, parent, false)

    override fun bindView(view: View, item: OutlineItem) {
        view.findViewById<TextView>(R.id.outlineItemTitle).text = item.drawData.drawType.name
        // The listener is set again on every bind, so a recycled row reports the item it shows
        // now; with no delete listener set, the tap does nothing.
        view.findViewById<View>(R.id.outlineItemDelete).setOnClickListener { onItemDelete?.invoke(item) }
    }
}
