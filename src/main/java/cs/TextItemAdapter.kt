package cs

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import adapters.ItemListAdapter
import gr.R

class TextItemAdapter : ItemListAdapter<TextItem>() {

    fun setOnItemClickListener(listener: (Holder) -> Unit) {
        itemClickListener = listener
    }

    fun setItems(items: List<TextItem>) = submitList(items)

    override fun createView(parent: ViewGroup): View =
        LayoutInflater.from(parent.context).inflate(R.layout.item_text, parent, false)

    override fun bindView(view: View, item: TextItem) {
        (view as TextView).text = item.sample
        showSelected(view, item.isSelected())
    }
}
