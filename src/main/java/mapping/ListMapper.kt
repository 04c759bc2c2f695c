package mapping

import net.branera.homepagelib.Mode
import net.branera.homepagelib.stories.detail.StoryDataWithDeeplink
import net.branera.homepagelib.stories.feed.StoryFeedItem

object ListMapper {
    /** The feed's items, one per story in the same order. */
    fun toFeedItems(mode: Mode, stories: List<StoryDataWithDeeplink>) = stories.map { StoryFeedItem(it, mode) }
}
