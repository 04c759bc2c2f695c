/*
 * Shows each promo item as a row whose background colour, icon, icon tint and label all come from
 * its tool button. A row tap looks up the item at the holder's current position and passes it to
 * the onClick given at construction.
 */
package tools

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import adapters.ItemListAdapter
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import net.branera.homepagelib.R

/** The promo list's tools, each its tinted icon and label; a tap hands its item to onClick. */
class PromoAdapter(onClick: (PromoItem) -> Unit) : ItemListAdapter<PromoItem>() {

    init {
        itemClickListener = { onClick(listItems[it.adapterPosition]) }
    }

    override fun createView(parent: ViewGroup): View =
        LayoutInflater.from(parent.context).inflate(R.layout.item_promo, parent, false)

    override fun bindView(view: View, item: PromoItem) {
        val context = view.context
        // Both background.color and tint are colour resource ids, so each is resolved to an actual
        // colour before it is applied.
        view.setBackgroundColor(ContextCompat.getColor(context, item.button.background.color))
        val icon = view.findViewById<ImageView>(R.id.promoIcon)
        icon.setImageResource(item.button.icon)
        ImageViewCompat.setImageTintList(icon, ColorStateList.valueOf(ContextCompat.getColor(context, item.button.tint)))
        view.findViewById<TextView>(R.id.promoLabel).setText(item.button.label)
    }
}
