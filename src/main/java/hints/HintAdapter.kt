package hints

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import adapters.ItemListAdapter
import net.branera.homepagelib.R

class HintAdapter : ItemListAdapter<HintItem>() {

    fun setOnItemClickListener(listener: (HintItem, Int) -> Unit) {
        itemClickListener = { listener(listItems[it.adapterPosition], it.adapterPosition) }
    }

    override fun createView(parent: ViewGroup): View =
        LayoutInflater.from(parent.context).inflate(R.layout.item_text, parent, false)

    override fun bindView(view: View, item: HintItem) {
        (view as TextView).text = item.text
    }
}
