/*
 * Supplies two hard-coded story lists: three featured entries and ten default entries, built anew
 * on each call in the order they are added. Every entry appends "&backgroundId=" and an id to
 * DeepLinks.BACKGROUND.link, takes its title from a string resource through the given context, and
 * names a bundled drawable as its local image. Nothing is cached, so titles are resolved against
 * the context's resources every time.
 */
package unnamed

import android.content.Context

import net.branera.deeplinklib.DeepLinks
import net.branera.homepagelib.stories.detail.StoryDataWithDeeplink

import res.R

internal object StoryProvider {

    /**
     * Returns a new mutable list typed as read-only List; all three featured entries resolve to
     * the same category_travel title.
     */
    fun getFeaturedStories(context: Context): List<StoryDataWithDeeplink> {
        return mutableListOf<StoryDataWithDeeplink>().apply {
            add(StoryDataWithDeeplink(
                    remoteId = "travel",
                    title = context.getString(R.string.category_travel),
                    deeplink = DeepLinks.BACKGROUND.link + "&backgroundId=Travel_35",
                    cacheId = "travel",
                    localResource = R.drawable.magic_travel
            ))
            // remoteId and cacheId are kept equal here, as they are in every entry. Changing one
            // without the other breaks that pairing.
            add(StoryDataWithDeeplink(
                    remoteId = "feature_popular_3",
                    title = context.getString(R.string.category_travel),
                    deeplink = DeepLinks.BACKGROUND.link + "&backgroundId=Summer_16",
                    cacheId = "feature_popular_3",
                    localResource = R.drawable.magic_feature_popular_3
            ))
            // The drawable is magic_travel_2 while the remoteId is travel_2_new, so drawable names
            // cannot be derived from the ids.
            add(StoryDataWithDeeplink(
                    remoteId = "travel_2_new",
                    title = context.getString(R.string.category_travel),
                    deeplink = DeepLinks.BACKGROUND.link + "&backgroundId=Travel_34",
                    cacheId = "travel_2_new",
                    localResource = R.drawable.magic_travel_2
            ))
        }
    }

    /**
     * Entries come back in the order of the add calls; several share titles, such as
     * category_luxury for luxury_2_new and luxury, and category_romance for valentine3 and
     * valentine2.
     */
    fun getDefaultStories(context: Context): List<StoryDataWithDeeplink> {
        return mutableListOf<StoryDataWithDeeplink>().apply {
            // The drawable name matches the remoteId here, unlike the travel_2_new entry in the
            // featured list.
            add(StoryDataWithDeeplink(
                    remoteId = "luxury_2_new",
                    title = context.getString(R.string.category_luxury),
                    deeplink = DeepLinks.BACKGROUND.link + "&backgroundId=Vehicles_16",
                    cacheId = "luxury_2_new",
                    localResource = R.drawable.magic_luxury_2_new
            ))

            // Titled with category_flowers, while the other two valentine entries use
            // category_romance.
            add(StoryDataWithDeeplink(
                    remoteId = "valentine1",
                    title = context.getString(R.string.category_flowers),
                    deeplink = DeepLinks.BACKGROUND.link + "&backgroundId=Valentines_09",
                    cacheId = "valentine1",
                    localResource = R.drawable.magic_valentine1
            ))

            // Its sibling id feature_popular_3 sits in the featured list, not in this one.
            add(StoryDataWithDeeplink(
                    remoteId = "feature_popular_2",
                    title = context.getString(R.string.category_travel),
                    deeplink = DeepLinks.BACKGROUND.link + "&backgroundId=Travel_14",
                    cacheId = "feature_popular_2",
                    localResource = R.drawable.magic_feature_popular_2
            ))

            // Id, backgroundId prefix and drawable all share the adventure name here.
            add(StoryDataWithDeeplink(
                    remoteId = "adventure",
                    title = context.getString(R.string.category_adventure),
                    deeplink = DeepLinks.BACKGROUND.link + "&backgroundId=Adventure_28",
                    cacheId = "adventure",
                    localResource = R.drawable.magic_adventure
            ))

            // The backgroundId starts with Neon rather than graffiti, so the remoteId and the
            // backgroundId need not share a name.
            add(StoryDataWithDeeplink(
                    remoteId = "graffiti",
                    title = context.getString(R.string.category_graffiti),
                    deeplink = DeepLinks.BACKGROUND.link + "&backgroundId=Neon_24",
                    cacheId = "graffiti",
                    localResource = R.drawable.magic_graffiti
            ))

            // Same title as luxury_2_new but a different backgroundId, Others_24 instead of
            // Vehicles_16.
            add(StoryDataWithDeeplink(
                    remoteId = "luxury",
                    title = context.getString(R.string.category_luxury),
                    deeplink = DeepLinks.BACKGROUND.link + "&backgroundId=Others_24",
                    cacheId = "luxury",
                    localResource = R.drawable.magic_luxury
            ))

            // Added before valentine2, so the list order follows the add calls rather than the
            // numbers in the ids.
            add(StoryDataWithDeeplink(
                    remoteId = "valentine3",
                    title = context.getString(R.string.category_romance),
                    deeplink = DeepLinks.BACKGROUND.link + "&backgroundId=Valentines_11",
                    cacheId = "valentine3",
                    localResource = R.drawable.magic_valentine3
            ))

            // The backgroundId prefix is Travel while the title is category_romance; the prefix
            // does not have to match the category.
            add(StoryDataWithDeeplink(
                    remoteId = "valentine2",
                    title = context.getString(R.string.category_romance),
                    deeplink = DeepLinks.BACKGROUND.link + "&backgroundId=Travel_06",
                    cacheId = "valentine2",
                    localResource = R.drawable.magic_valentine2
            ))


            // The Christmas entry comes second to last in the default list.
            add(StoryDataWithDeeplink(
                    remoteId = "xmas",
                    title = context.getString(R.string.category_christmas),
                    deeplink = DeepLinks.BACKGROUND.link + "&backgroundId=Christmas_02",
                    cacheId = "xmas",
                    localResource = R.drawable.magic_xmas
            ))

            // Last of the ten default entries; a new story needs another add block with a
            // remoteId, an equal cacheId, a title resource, a backgroundId and a drawable.
            add(StoryDataWithDeeplink(
                    remoteId = "new_year",
                    title = context.getString(R.string.category_new_year),
                    deeplink = DeepLinks.BACKGROUND.link + "&backgroundId=NewYear_01",
                    cacheId = "new_year",
                    localResource = R.drawable.magic_new_year
            ))
        }
    }

}
