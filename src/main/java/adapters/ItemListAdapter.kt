package adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import res.R

/**
 * A list of items, each shown in a view that the subclass makes and binds; a tap on a row hands
 * its holder, and so its position, to itemClickListener.
 */
abstract class ItemListAdapter<T> : RecyclerView.Adapter<ItemListAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    protected var listItems: List<T> = emptyList()
    protected var itemClickListener: ((Holder) -> Unit)? = null

    fun submitList(items: List<T>) {
        listItems = items
        notifyDataSetChanged()
    }

    /** Rebinds the row that lost the selection and the one that got it; -1 names no row. */
    fun notifySelectionChanged(items: List<T>, oldIndex: Int, newIndex: Int) {
        listItems = items
        if (oldIndex != -1) notifyItemChanged(oldIndex)
        if (newIndex != -1) notifyItemChanged(newIndex)
    }

    protected abstract fun createView(parent: ViewGroup): View

    /** A square picture row, as the colour, dash and shape lists show. */
    protected fun createImageView(parent: ViewGroup): ImageView {
        val size = parent.resources.getDimensionPixelSize(R.dimen.outlineItemSize)
        return ImageView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(size, size)
            setPadding(size / 8, size / 8, size / 8, size / 8)
        }
    }

    /** A row of one text, as the text, hint and outline-change lists show. */
    protected fun createTextView(parent: ViewGroup): TextView =
        LayoutInflater.from(parent.context).inflate(R.layout.item_text, parent, false) as TextView

    protected abstract fun bindView(view: View, item: T)

    /** Marks a selected row with a frame in a colour that no item has. */
    protected fun showSelected(view: View, selected: Boolean) {
        view.isSelected = selected
        view.setBackgroundColor(if (selected) SELECTED_FRAME else Color.TRANSPARENT)
    }

    override fun getItemCount() = listItems.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val holder = Holder(createView(parent))
        holder.itemView.setOnClickListener { itemClickListener?.invoke(holder) }
        return holder
    }

    override fun onBindViewHolder(holder: Holder, position: Int) = bindView(holder.itemView, listItems[position])

    private companion object {
        val SELECTED_FRAME = Color.rgb(0x00, 0xBC, 0xD4)
    }
}
