package holders

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import net.branera.homepagelib.R
import net.branera.homepagelib.stories.feed.StoryFeedItem

/** A story of a feed: its image and its title in the mode's text colour. */
class StoryHolder(view: View) : RecyclerView.ViewHolder(view) {

    val image: ImageView = view.findViewById(R.id.storyImage)
    val title: TextView = view.findViewById(R.id.storyTitle)

    fun bind(item: StoryFeedItem) {
        image.setImageResource(item.story.localResource)
        title.text = item.story.title
        title.setTextColor(ContextCompat.getColor(itemView.context, item.mode.textColor))
    }
}
