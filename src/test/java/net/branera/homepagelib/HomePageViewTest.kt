/*
 * Tests the home page view inside a shown activity. It covers the default tools and promoted app,
 * both story feeds and their deep links, the button types reported, section configs and mode,
 * hints, and the back flow. Each test opens a fresh page with Rx io work run on the calling thread
 * and the analytics log cleared.
 */
package net.branera.homepagelib

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import ads.AdConfig
import analytics.Analytics
import banner.BannerConfig
import buttons.DefaultButtons
import buttons.ToolButton
import config.HomePageConfig
import dialogs.ActionDialog
import grid.GridConfig
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import links.LinkConfig
import lists.ListConfig
import net.branera.deeplinklib.DeepLinks
import net.branera.deeplinklib.model.DeepLinkResult
import net.branera.homepagelib.hints.HintsData
import net.branera.homepagelib.stories.feed.StoryFeedAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import presets.EditorPresets
import story.StoryConfig
import testing.Screen
import tools.ToolButtonGroup
import unnamed.StoryProvider

@RunWith(RobolectricTestRunner::class)
class HomePageViewTest {

    private lateinit var page: HomePageView
    private val activity get() = page.context as AppCompatActivity

    @Before
    fun openPage() {
        // Trampoline runs io work at once on the test thread, so loads finish before the
        // assertions. resetRx undoes this after each test.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        // After clearing, Analytics.events holds only this test's events, which the assertions
        // index by position.
        Analytics.events.clear()
        page = Screen.show { HomePageView(it) }
    }

    @After
    fun resetRx() = RxJavaPlugins.reset()

    private fun list(id: Int) = page.findViewById<RecyclerView>(id)

    /** The text each row of the list shows in the given view, bound one by one. */
    @Suppress("UNCHECKED_CAST")
    private fun rowTexts(list: RecyclerView, textId: Int? = null): List<String> {
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        return (0 until adapter.itemCount).map {
            // Each row gets its own new holder bound at its position, so rows are read without a
            // layout pass. The text comes from the given child view, or from the row itself when
            // no id is given.
            val holder = adapter.createViewHolder(list, 0)
            adapter.bindViewHolder(holder, it)
            ((textId?.let { id -> holder.itemView.findViewById(id) } ?: holder.itemView) as TextView).text.toString()
        }
    }

    private fun visible(id: Int) = page.findViewById<View>(id).visibility == View.VISIBLE

    @Test
    fun pageOpensWithTheDefaultToolsAndThePromotedApp() {
        val tools = EditorPresets.INSTANCE.createToolButtons().buttons.map { activity.getString(it.label) }
        // The default preset has nine tools, and the promo list shows their labels in the same
        // order.
        assertEquals(9, tools.size)
        assertEquals(tools, rowTexts(list(R.id.promoRecycler), R.id.promoLabel))
        assertEquals(0, list(R.id.storyRecycler).adapter!!.itemCount)
        assertEquals(0, list(R.id.storyWithAdsRecycler).adapter!!.itemCount)
        assertFalse(visible(R.id.hintsContainer))

        val image = page.findViewById<ImageView>(R.id.promotedAppImage)
        // The image was set from a resource id, so the shadow can report which drawable it was
        // created from.
        assertEquals(R.drawable.promoted_app, shadowOf(image.drawable).createdFromResId)
        image.performClick()
        // No launcher activity is registered for the package yet, so the tap starts a view intent
        // for its store page.
        val store = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=net.branera.collage_maker", store.dataString)

        val launcher = ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "net.branera.collage_maker"; name = "net.branera.collage_maker.Main" }
        }
        // Registering a launcher activity for the package gives it a launch intent, so the next
        // tap opens the app itself and logs the click under the app's display name.
        shadowOf(activity.packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("net.branera.collage_maker"), launcher
        )
        image.performClick()
        assertEquals("net.branera.collage_maker.Main", shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals("promoted_app_click" to "Collage Maker", Analytics.events.last())
    }

    @Test
    fun storyFeedsShowTheirStoriesAndATapHandsOnItsDeepLink() {
        val stories = StoryProvider.getDefaultStories(activity)
        val featured = StoryProvider.getFeaturedStories(activity)
        page.setStoryData(stories)
        page.setStoryDataWithAds(featured)
        // Idling the main looper lets the feeds lay out their rows. The image check below reads
        // from the first child of the list.
        Screen.idle()

        assertEquals(stories.map { it.title }, rowTexts(list(R.id.storyRecycler), R.id.storyTitle))
        assertEquals(featured.map { it.title }, rowTexts(list(R.id.storyWithAdsRecycler), R.id.storyTitle))
        val firstImage = list(R.id.storyRecycler).getChildAt(0).findViewById<ImageView>(R.id.storyImage)
        assertEquals(stories[0].localResource, shadowOf(firstImage.drawable).createdFromResId)

        val results = ArrayList<DeepLinkResult?>()
        page.deepLinkListener = { results += it }
        // Tapping row 1 of the first feed and row 0 of the second gives each story's deep link,
        // parsed into a type and parameters.
        Screen.tap(list(R.id.storyRecycler), 1)
        Screen.tap(list(R.id.storyWithAdsRecycler), 0)
        assertEquals(
            listOf(
                DeepLinkResult(DeepLinks.BACKGROUND, mapOf("backgroundId" to "Valentines_09")),
                DeepLinkResult(DeepLinks.BACKGROUND, mapOf("backgroundId" to "Travel_35"))
            ),
            results
        )
        // A story tap logs the story by name first, then the deep link result.
        assertEquals(listOf("story_click" to "valentine1", "deep_link" to results[0]), Analytics.events.take(2))

        // An empty list hides only that feed's container; the other feed stays visible.
        page.setStoryData(emptyList())
        assertFalse(visible(R.id.storyList))
        assertTrue(visible(R.id.storyWithAdsList))
    }

    @Test
    fun eachButtonReportsItsTypeAndAToolTapHandsOnItsButton() {
        val one = ButtonType.BUTTON_ONE; val two = ButtonType.BUTTON_TWO
        val three = ButtonType.BUTTON_THREE; val four = ButtonType.BUTTON_FOUR
        // Each group's children report these types in child order. The groups reuse BUTTON_ONE to
        // BUTTON_FOUR, so only the order ties a report to its button.
        val expected = mapOf(
            R.id.topButtons to listOf(one, two, three, four, ButtonType.BUTTON_FIVE, ButtonType.BUTTON_SIX),
            R.id.sideButtons to listOf(ButtonType.BUTTON_SIDE_MAIN, one, two, three, four),
            R.id.sideGroups to listOf(one, two, three, four),
            R.id.middleGroups to listOf(one, two, three, four),
            R.id.lowerGroups to listOf(one, two, three),
            R.id.footerGroups to listOf(one, two)
        )
        val reported = ArrayList<ButtonType>()
        page.onButtonClickedListener = { reported += it }
        // The map keeps insertion order. Clicking the groups in that order, then the three bottom
        // buttons, gives the flattened expected values followed by the bottom types.
        expected.keys.forEach { group ->
            val row = page.findViewById<android.view.ViewGroup>(group)
            (0 until row.childCount).forEach { row.getChildAt(it).performClick() }
        }
        listOf(R.id.bottomButtonTwo, R.id.bottomButtonThree, R.id.proButton).forEach { page.findViewById<View>(it).performClick() }

        val bottom = listOf(ButtonType.BOTTOM_BUTTON_TWO, ButtonType.BOTTOM_BUTTON_THREE, ButtonType.BUTTON_PRO)
        assertEquals(expected.values.flatten() + bottom, reported)

        val tools = ArrayList<ToolButton>()
        page.onToolButtonClickedListener = { tools += it }
        // A tap on row 1 of the promo list hands on the second default tool button.
        Screen.tap(list(R.id.promoRecycler), 1)
        assertEquals(listOf(ToolButtonGroup.createDefault().buttons[1]), tools)
    }

    @Test
    fun setConfigShowsThatSectionAloneAndAppliesTheMode() {
        val sections = listOf(R.id.storySection, R.id.adSection, R.id.linkSection, R.id.listSection, R.id.gridSection, R.id.bannerSection)
        val configs = listOf(StoryConfig(), AdConfig(), LinkConfig(), ListConfig(), GridConfig(), BannerConfig())
        // For each content config only its own section is visible, and the promo list stays
        // visible throughout.
        configs.forEachIndexed { index, content ->
            page.setConfig(HomePageConfig(Mode.DARK, content, DefaultButtons.createDefault()))
            assertEquals(sections.map { it == sections[index] }, sections.map { visible(it) })
            assertTrue(visible(R.id.promoList))
        }
        val ads = list(R.id.storyWithAdsRecycler).adapter as StoryFeedAdapter
        assertEquals(StoryFeedAdapter.Options(true, true), ads.getOptions())

        val oneTool = ToolButtonGroup(ToolButtonGroup.createDefault().buttons.take(1))
        // Tools as the content hide every section. After refreshPromoItems, the promo list holds
        // just the one tool.
        page.setConfig(HomePageConfig(Mode.DARK, oneTool, DefaultButtons.createDefault()))
        page.refreshPromoItems()
        assertTrue(visible(R.id.promoList))
        assertTrue(sections.none { visible(it) })
        assertEquals(1, list(R.id.promoRecycler).adapter!!.itemCount)
        // DARK mode paints the page's first child in its black background colour.
        val background = page.getChildAt(0).background as android.graphics.drawable.ColorDrawable
        assertEquals(activity.getColor(R.color.color_black), background.color)
    }

    @Test
    fun hintsShowWhileThereAreAny() {
        // Two hints make the container visible, and each row shows one hint's text, in order.
        page.setHintData(listOf(HintsData("Tap a tool"), HintsData("Pick a story")))
        assertTrue(visible(R.id.hintsContainer))
        assertEquals(listOf("Tap a tool", "Pick a story"), rowTexts(list(R.id.hintRecycler)))

        page.setHintData(emptyList())
        assertFalse(visible(R.id.hintsContainer))
    }

    @Test
    fun backAsksForThePhotoPermissionThenShowsTheExitDialog() {
        // Without the permission, back only requests READ_MEDIA_IMAGES, the permission used at
        // this SDK level, and shows no dialog.
        page.checkPermissionAndRun()
        assertEquals(Manifest.permission.READ_MEDIA_IMAGES, shadowOf(activity).lastRequestedPermission.requestedPermissions.single())
        assertTrue(activity.supportFragmentManager.fragments.isEmpty())

        shadowOf(activity.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // Once the permission is granted, back shows the exit dialog as a fragment. Idling lets
        // the fragment transaction run and the dialog appear.
        page.checkPermissionAndRun()
        Screen.idle()
        val dialog = (activity.supportFragmentManager.fragments.single() as ActionDialog).dialog as AlertDialog
        assertTrue(dialog.isShowing)
        // The negative button closes the dialog without finishing the activity.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        Screen.idle()
        assertFalse(activity.isFinishing)

        // Back shows a new dialog, and its positive button finishes the activity.
        page.checkPermissionAndRun()
        Screen.idle()
        val again = (activity.supportFragmentManager.fragments.single() as ActionDialog).dialog as AlertDialog
        again.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Screen.idle()
        assertTrue(activity.isFinishing)
    }
}
