/*
 * Shows hints as one-line text rows; a tap reports the row's item and its adapter position, both
 * looked up in the list last submitted.
 */
package hints

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import adapters.ItemListAdapter

class HintAdapter : ItemListAdapter<HintItem>() {

    fun setOnItemClickListener(listener: (HintItem, Int) -> Unit) {
        itemClickListener = { listener(listItems[it.adapterPosition], it.adapterPosition) }
    }

    override fun createView(parent: ViewGroup): View = createTextView(parent)

    override fun bindView(view: View, item: HintItem) {
        (view as TextView).text = item.text
    }
}
