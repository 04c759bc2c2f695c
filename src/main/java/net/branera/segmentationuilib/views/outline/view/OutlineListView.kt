/*
 * Shows outline view data as a vertical list of text rows. Each row shows the item's unique id,
 * change type and draw data. Callers hand over a whole new list through submitList, which passes
 * it on to the inner adapter.
 */
package net.branera.segmentationuilib.views.outline.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import adapters.ItemListAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import drawdata.OutlineViewData

/** The outline controller's list: one row per outline change it is given. */
class OutlineListView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    private val listAdapter = object : ItemListAdapter<OutlineViewData>() {
        override fun createView(parent: ViewGroup): View = createTextView(parent)

        override fun bindView(view: View, item: OutlineViewData) {
            (view as TextView).text = "${item.uniqueId} ${item.changeType}: ${item.drawData}"
        }
    }

    /**
     * Without a layout manager the RecyclerView lays out no rows.
     */
    init {
        layoutManager = LinearLayoutManager(context)
        adapter = listAdapter
    }

    fun submitList(outlineViewDataList: List<OutlineViewData>) = listAdapter.submitList(outlineViewDataList)
}
