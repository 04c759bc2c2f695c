/*
 * Shows shapes as square pictures and frames the selected one; a tap hands the raw holder to the
 * listener.
 */
package hs

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import adapters.ItemListAdapter

class ShapeItemAdapter : ItemListAdapter<ShapeItem>() {

    fun setOnItemClickListener(listener: (Holder) -> Unit) {
        itemClickListener = listener
    }

    fun setItems(items: List<ShapeItem>) = submitList(items)

    override fun createView(parent: ViewGroup): View = createImageView(parent)

    /**
     * Each row shows only the first picture of its preset, so every preset needs at least one
     * option, because first() throws on an empty list.
     */
    override fun bindView(view: View, item: ShapeItem) {
        (view as ImageView).setImageResource(item.preset.options.first().shapeRes)
        showSelected(view, item.isSelected())
    }
}
