package net.branera.homepagelib.stories.detail

import androidx.annotation.DrawableRes

/** A story of the feeds: what it shows, where it leads and where its image is cached. */
data class StoryDataWithDeeplink(
    val remoteId: String,
    val title: String,
    val deeplink: String,
    val cacheId: String,
    @DrawableRes val localResource: Int
) {
    /** The story as analytics names it. */
    val story: String
        get() = remoteId
}
