/*
 * Binds a list of story feed items into holders inflated from item_story, one row per item.
 * Callers replace the whole list with setItems, which redraws every row and then calls the updated
 * listener. A row tap goes to the click listener with its holder and current position. The options
 * are kept so callers can read them back with getOptions.
 */
package net.branera.homepagelib.stories.feed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import holders.StoryHolder
import net.branera.homepagelib.R

/** A story feed; its options say whether ads may show among the stories. */
class StoryFeedAdapter(private var options: Options = Options(false, false)) : RecyclerView.Adapter<StoryHolder>() {

    data class Options(val adsEnabled: Boolean, val nativeAdsEnabled: Boolean)

    private var items: List<StoryFeedItem> = emptyList()
    private var onItemClick: ((StoryHolder, Int) -> Unit)? = null
    private var onUpdated: (() -> Unit)? = null
    private var activity: AppCompatActivity? = null

    fun getOptions() = options

    fun setOptions(options: Options) {
        this.options = options
    }

    /** The activity that hosts the feed's ads. */
    fun attachActivity(activity: AppCompatActivity) {
        this.activity = activity
    }

    fun setItems(items: List<StoryFeedItem>) {
        this.items = items
        notifyDataSetChanged()
        onUpdated?.invoke()
    }

    fun setOnItemClickListener(listener: (StoryHolder, Int) -> Unit) {
        onItemClick = listener
    }

    fun setOnUpdatedListener(listener: () -> Unit) {
        onUpdated = listener
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoryHolder {
        val holder = StoryHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_story, parent, false))
        // The position is read when the row is tapped, not when the holder is made, because one
        // holder is reused for many rows. It is NO_POSITION if the row has just been removed.
        holder.itemView.setOnClickListener { onItemClick?.invoke(holder, holder.adapterPosition) }
        return holder
    }

    override fun onBindViewHolder(holder: StoryHolder, position: Int) = holder.bind(items[position])
}
