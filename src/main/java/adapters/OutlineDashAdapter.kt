/*
 * Shows dash styles as square pictures and frames the selected one; a tap hands the raw holder to
 * the listener, and updateSelection rebinds only the old and new rows.
 */
package adapters

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

class OutlineDashAdapter : ItemListAdapter<OutlineDashItem>() {

    fun setOnItemClick(listener: (Holder) -> Unit) {
        itemClickListener = listener
    }

    fun submitItems(items: List<OutlineDashItem>) = submitList(items)

    fun updateSelection(items: List<OutlineDashItem>, oldIndex: Int, newIndex: Int) =
        notifySelectionChanged(items, oldIndex, newIndex)

    override fun createView(parent: ViewGroup): View = createImageView(parent)

    override fun bindView(view: View, item: OutlineDashItem) {
        (view as ImageView).setImageResource(item.iconRes)
        // The frame follows the item's own isSelected flag, so the list given must already carry
        // the new selection.
        showSelected(view, item.isSelected)
    }
}
