package net.branera.homepagelib.stories.feed

import net.branera.homepagelib.Mode
import net.branera.homepagelib.stories.detail.StoryDataWithDeeplink

/** A story as a feed shows it, in the page's mode. */
data class StoryFeedItem(val story: StoryDataWithDeeplink, val mode: Mode)
