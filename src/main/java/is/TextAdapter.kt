/*
 * Shows outline text states as one-line rows; a tap looks up the row's state by its adapter
 * position and passes that state to the listener.
 */
package `is`

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import adapters.ItemListAdapter

class TextAdapter : ItemListAdapter<TextViewState>() {

    fun setOnItemTextStateClickListener(listener: (TextViewState) -> Unit) {
        itemClickListener = { listener(listItems[it.adapterPosition]) }
    }

    override fun createView(parent: ViewGroup): View = createTextView(parent)

    override fun bindView(view: View, item: TextViewState) {
        (view as TextView).text = item.text
    }
}
