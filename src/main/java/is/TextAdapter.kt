package `is`

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import adapters.ItemListAdapter
import gr.R

class TextAdapter : ItemListAdapter<TextViewState>() {

    fun setOnItemTextStateClickListener(listener: (TextViewState) -> Unit) {
        itemClickListener = { listener(listItems[it.adapterPosition]) }
    }

    override fun createView(parent: ViewGroup): View =
        LayoutInflater.from(parent.context).inflate(R.layout.item_text, parent, false)

    override fun bindView(view: View, item: TextViewState) {
        (view as TextView).text = item.text
    }
}
