/*
 * Shows outline colours as square swatches filled with each item's colour, and frames the selected
 * one.
 */
package colors

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import adapters.ItemListAdapter

class ColorAdapter : ItemListAdapter<ColorItem>() {

    fun setOnItemClickListener(listener: (ColorItem) -> Unit) {
        // Turns the tapped holder into its item by looking up the holder's current adapter
        // position in the list last submitted.
        itemClickListener = { listener(listItems[it.adapterPosition]) }
    }

    override fun createView(parent: ViewGroup): View = createImageView(parent)

    override fun bindView(view: View, item: ColorItem) {
        (view as ImageView).setImageDrawable(ColorDrawable(item.color))
        showSelected(view, item.isSelected)
    }
}
