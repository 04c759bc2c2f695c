/*
 * A FrameLayout that inflates a data-bound home page, connects its buttons and lists to handlers,
 * and reports taps through nullable listener properties while logging them to Analytics.
 * Construction binds a default PageState in which every section has its default config. It fills
 * the adapters from still-empty story and hint lists, takes a HomeViewModel from the hosting
 * activity, and starts an asynchronous promoted-app load that is disposed on detach. Callers then
 * push content through setConfig, setStoryData, setStoryDataWithAds and setHintData, and setConfig
 * rebuilds pageState so only the configured section survives. checkPermissionAndRun either
 * requests a permission or asks to confirm closing the activity.
 */
package net.branera.homepagelib

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import databinding.HomePageBinding

import promoted.AppLauncher
import promoted.DataSource
import promoted.PromotedAppHelper

import deeplink.DeepLinkManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import net.branera.adlib.AdNativeDialog
import net.branera.adlib.R as AdR
import net.branera.deeplinklib.model.DeepLinkResult
import net.branera.dialogslib.basic.BasicActionDialogConfig
import net.branera.homepagelib.hints.HintsData
import net.branera.homepagelib.promo.model.PromotedAppItem
import net.branera.homepagelib.stories.detail.StoryDataWithDeeplink
import net.branera.homepagelib.stories.feed.StoryFeedAdapter

import dialogs.ActionDialog
import dialogs.HomeViewModel

import config.HomePageConfig
import config.PageState

import hints.HintAdapter
import hints.HintItem
import hints.HintMapper

import tools.PromoAdapter
import tools.PromoItem
import tools.PromoSection
import tools.ToolButtonGroup

import story.StoryConfig
import story.StorySection

import grid.GridConfig
import grid.GridSection

import banner.BannerConfig
import banner.BannerSection

import holders.StoryHolder

import common.DeviceUtils
import common.R as CommonR

import buttons.DefaultButtons
import buttons.ToolButton

import ads.AdConfig
import ads.AdSection

import links.LinkConfig
import links.LinkSection

import lists.ListConfig
import lists.ListSection

import analytics.Analytics

import mapping.ListMapper

import util.ActivityUtils

import listeners.DialogCallback

import permissions.PermissionUtils

class HomePageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Inflated with attachToParent false; init adds the root with addView. The layout must declare
     * a pageState variable, which init and setConfig assign.
     */
    private val binding: HomePageBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_home_page, this, false)

    /** Data Sources */
    private val dataSource: DataSource = DataSource(context)
    /**
     * Used twice: showPromotedApps binds the loaded apps into promotedAppImage, and a tap on that
     * image asks it which app to open.
     */
    private val promotedAppHelper: PromotedAppHelper = PromotedAppHelper(context)
    /**
     * Starts with every section filled by its default config and DARK mode, so the layout has
     * state before any setConfig call. setConfig later sets all sections but one to null. The
     * default ToolButtonGroup also supplies the promo list that init submits.
     */
    private var pageState: PageState = PageState(
        promoSection = PromoSection(ToolButtonGroup.createDefault()),
        storySection = StorySection(StoryConfig.createDefault()),
        adSection = AdSection(AdConfig.createDefault()),
        linkSection = LinkSection(LinkConfig.createDefault()),
        listSection = ListSection(ListConfig.createDefault()),
        gridSection = GridSection(GridConfig.createDefault()),
        bannerSection = BannerSection(BannerConfig.createDefault()),
        defaultButtons = DefaultButtons.createDefault(),
        mode = Mode.DARK
    )
    /**
     * Index-aligned with the plain story feed: a click position indexes this list. The list is
     * replaced as a whole by setStoryData and is never mutated in place.
     */
    private var storyData: List<StoryDataWithDeeplink> = mutableListOf()
    /**
     * Index-aligned with the ads feed in the same way. Its size is also the scroll target in
     * scrollStoryWithAds.
     */
    private var storyDataWithAds: List<StoryDataWithDeeplink> = mutableListOf()
    /**
     * Empty when init builds the first hint list from it. setHintData replaces it and resubmits
     * the adapter.
     */
    private var hintData: List<HintsData> = mutableListOf()

    /** Adapters */
    private val promoAdapter: PromoAdapter = PromoAdapter { onPromoItemClicked(it) }
    private val storyAdapter: StoryFeedAdapter = StoryFeedAdapter()
    /**
     * Both options are true only on non-premium devices. setConfig sets them to true again for
     * non-premium devices and leaves them alone for premium ones.
     */
    private val storyWithAdsAdapter: StoryFeedAdapter = StoryFeedAdapter(StoryFeedAdapter.Options(
        !DeviceUtils.isPremium(context),
        !DeviceUtils.isPremium(context)
    ))
    private val hintAdapter: HintAdapter = HintAdapter()

    /** View Model */
    private var viewModel: HomeViewModel? = null

    /** Listeners */
    var onButtonClickedListener: ((ButtonType) -> Unit)? = null
    var onStoryClickedListener: (() -> Unit)? = null
    /**
     * Invoked with the ToolButton carried by the tapped promo item.
     */
    var onToolButtonClickedListener: ((ToolButton) -> Unit)? = null
    /**
     * Receives the parsed result of a tapped story's deeplink, which can be null, and it is
     * forwarded even then.
     */
    var deepLinkListener: ((DeepLinkResult?) -> Unit)? = null

    /** Subscription */
    private var subscription: Disposable? = null

    init {
        addView(binding.root)

        binding.pageState = pageState
        // Applies the default state to the views immediately, not on the next frame, so the layout
        // is filled before the rest of init runs.
        binding.executePendingBindings()

        // Top buttons map to BUTTON_ONE through BUTTON_SIX. The side, middle, lower and footer
        // groups reuse BUTTON_ONE to BUTTON_FOUR, so the listener cannot tell which group a
        // same-numbered button belongs to.
        binding.topButtons.buttonOne.setOnClickListener { onTopButtonOneClicked(it) }
        binding.topButtons.buttonTwo.setOnClickListener { onTopButtonTwoClicked(it) }
        binding.topButtons.buttonThree.setOnClickListener { onTopButtonThreeClicked(it) }
        binding.topButtons.buttonFour.setOnClickListener { onTopButtonFourClicked(it) }
        binding.topButtons.buttonFive.setOnClickListener { onTopButtonFiveClicked(it) }
        binding.topButtons.buttonSix.setOnClickListener { onTopButtonSixClicked(it) }

        binding.sideButtons.buttonSideMain.setOnClickListener { onSideMainButtonClicked(it) }
        binding.sideButtons.buttonOne.setOnClickListener { onButtonOneClicked(it) }
        binding.sideButtons.buttonTwo.setOnClickListener { onButtonTwoClicked(it) }
        binding.sideButtons.buttonThree.setOnClickListener { onButtonThreeClicked(it) }
        binding.sideButtons.buttonFour.setOnClickListener { onButtonFourClicked(it) }

        binding.sideGroups.buttonOne.setOnClickListener { onSideGroupOneClicked(it) }
        binding.sideGroups.buttonTwo.setOnClickListener { onSideGroupTwoClicked(it) }
        binding.sideGroups.buttonThree.setOnClickListener { onSideGroupThreeClicked(it) }
        binding.sideGroups.buttonFour.setOnClickListener { onSideGroupFourClicked(it) }

        binding.middleGroups.buttonOne.setOnClickListener { onMiddleGroupOneClicked(it) }
        binding.middleGroups.buttonTwo.setOnClickListener { onMiddleGroupTwoClicked(it) }
        binding.middleGroups.buttonThree.setOnClickListener { onMiddleGroupThreeClicked(it) }
        binding.middleGroups.buttonFour.setOnClickListener { onMiddleGroupFourClicked(it) }

        binding.lowerGroups.buttonOne.setOnClickListener { onLowerGroupOneClicked(it) }
        binding.lowerGroups.buttonTwo.setOnClickListener { onLowerGroupTwoClicked(it) }
        binding.lowerGroups.buttonThree.setOnClickListener { onLowerGroupThreeClicked(it) }

        binding.footerGroups.buttonOne.setOnClickListener { onFooterGroupOneClicked(it) }
        binding.footerGroups.buttonTwo.setOnClickListener { onFooterGroupTwoClicked(it) }

        binding.bottomButtonTwo.setOnClickListener { onBottomButtonTwoClicked(it) }
        binding.bottomButtonThree.setOnClickListener { onBottomButtonThreeClicked(it) }

        binding.proButton.setOnClickListener { onProButtonClicked(it) }


        binding.promoList.promoRecycler.adapter = promoAdapter
        // Each promo item carries its position, so three default buttons become PromoItem(0),
        // PromoItem(1) and PromoItem(2). A null section or null button list gives an empty list.
        promoAdapter.submitList(pageState.promoSection?.buttonGroup?.buttons?.mapIndexed { index, toolButton ->
            PromoItem(index, toolButton)
        } ?: emptyList())

        /** Set the stories */
        binding.storyRecycler.adapter = storyAdapter
        // storyData is still empty here, so the feed stays empty until setStoryData supplies
        // items.
        storyAdapter.setItems(ListMapper.toFeedItems(pageState.mode, storyData))

        binding.storyWithAdsRecycler.adapter = storyWithAdsAdapter
        storyWithAdsAdapter.setItems(ListMapper.toFeedItems(pageState.mode, storyDataWithAds))

        /** Setup Listeners */
        storyAdapter.setOnItemClickListener { holder, position -> onStoryDeepLinkClicked(holder, position) }
        storyWithAdsAdapter.setOnItemClickListener { holder, position -> onStoryWithAdsClicked(holder, position) }
        // Every time the ads adapter reports an update, its recycler jumps to the end of the story
        // entries.
        storyWithAdsAdapter.setOnUpdatedListener { scrollStoryWithAds() }

        binding.promotedAppImage.setOnClickListener { onPromotedAppClicked(context, it) }

        binding.hintRecycler.adapter = hintAdapter
        hintAdapter.submitList(HintMapper.toHintItems(hintData))
        hintAdapter.setOnItemClickListener { item, position -> onHintClicked(item, position) }

        ActivityUtils.findActivity(this)?.let {
            // The ViewModel is scoped to the host activity, so other views of that activity get
            // the same instance. If no activity is found, viewModel stays null.
            viewModel = ViewModelProvider(it, ViewModelProvider.NewInstanceFactory()).get(HomeViewModel::class.java)
        }

        if (!DeviceUtils.isPremium(context)) {
            ActivityUtils.findActivity(this)?.let {
                // Only non-premium devices register the ad dialog on the ViewModel.
                viewModel!!.setAdDialog(AdNativeDialog(it, -1))
            }
        }

        // Runs once per view. The resulting subscription is disposed in onDetachedFromWindow.
        loadPromotedApps()
        isFocusableInTouchMode = true
        requestFocus()
    }


    /** Listeners */

    private fun onButtonClicked(button: ButtonType) {
        // Logged before the listener runs, and logged even when no listener is set.
        Analytics.logButtonClick(button.toString())
        onButtonClickedListener?.invoke(button)
    }

    private fun onTopButtonOneClicked(view: View) {
        onButtonClicked(ButtonType.BUTTON_ONE)
    }
    private fun onTopButtonTwoClicked(view: View) {
        onButtonClicked(ButtonType.BUTTON_TWO)
    }
    private fun onTopButtonThreeClicked(view: View) {
        onButtonClicked(ButtonType.BUTTON_THREE)
    }
    private fun onTopButtonFourClicked(view: View) {
        onButtonClicked(ButtonType.BUTTON_FOUR)
    }
    private fun onTopButtonFiveClicked(view: View) {
        onButtonClicked(ButtonType.BUTTON_FIVE)
    }
    private fun onTopButtonSixClicked(view: View) {
        onButtonClicked(ButtonType.BUTTON_SIX)
    }
    private fun onSideMainButtonClicked(view: View) {
        onButtonClicked(ButtonType.BUTTON_SIDE_MAIN)
    }
    private fun onButtonOneClicked(view: View) {
        onButtonClicked(ButtonType.BUTTON_ONE)
    }
    private fun onButtonTwoClicked(view: View) {
        onButtonClicked(ButtonType.BUTTON_TWO)
    }
    private fun onButtonThreeClicked(view: View) {
        onButtonClicked(ButtonType.BUTTON_THREE)
    }
    private fun onButtonFourClicked(view: View) {
        onButtonClicked(ButtonType.BUTTON_FOUR)
    }
    private fun onSideGroupOneClicked(view: View) {
        onButtonClicked(ButtonType.BUTTON_ONE)
    }
    private fun onSideGroupTwoClicked(view: View) {
        onButtonClicked(ButtonType.BUTTON_TWO)
    }
    private fun onSideGroupThreeClicked(view: View) {
        onButtonClicked(ButtonType.BUTTON_THREE)
    }
    private fun onSideGroupFourClicked(view: View) {
        onButtonClicked(ButtonType.BUTTON_FOUR)
    }
    private fun onMiddleGroupOneClicked(view: View) {
        onButtonClicked(ButtonType.BUTTON_ONE)
    }
    private fun onMiddleGroupTwoClicked(view: View) {
        onButtonClicked(ButtonType.BUTTON_TWO)
    }
    private fun onMiddleGroupThreeClicked(view: View) {
        onButtonClicked(ButtonType.BUTTON_THREE)
    }
    private fun onMiddleGroupFourClicked(view: View) {
        onButtonClicked(ButtonType.BUTTON_FOUR)
    }
    private fun onLowerGroupOneClicked(view: View) {
        onButtonClicked(ButtonType.BUTTON_ONE)
    }
    private fun onLowerGroupTwoClicked(view: View) {
        onButtonClicked(ButtonType.BUTTON_TWO)
    }
    private fun onLowerGroupThreeClicked(view: View) {
        onButtonClicked(ButtonType.BUTTON_THREE)
    }
    private fun onFooterGroupOneClicked(view: View) {
        onButtonClicked(ButtonType.BUTTON_ONE)
    }
    private fun onFooterGroupTwoClicked(view: View) {
        onButtonClicked(ButtonType.BUTTON_TWO)
    }
    private fun onBottomButtonTwoClicked(view: View) {
        onButtonClicked(ButtonType.BOTTOM_BUTTON_TWO)
    }
    private fun onBottomButtonThreeClicked(view: View) {
        onButtonClicked(ButtonType.BOTTOM_BUTTON_THREE)
    }
    private fun onProButtonClicked(view: View) {
        onButtonClicked(ButtonType.BUTTON_PRO)
    }

    private fun onPromoItemClicked(item: PromoItem) {
        onToolButtonClickedListener?.invoke(item.button)
    }

    private fun onStoryDeepLinkClicked(holder: StoryHolder, position: Int) {
        if (position < storyData.size) {
            // The position is checked against storyData, so a position at or past the list size
            // does nothing. For example, with three stories, position 3 is ignored. The holder
            // argument is not read.
            val deepLinkResult: DeepLinkResult? = DeepLinkManager.getInstance().parse(storyData[position].deeplink)
            Analytics.logStoryClick(storyData[position].story)
            Analytics.logDeepLink(deepLinkResult)
            deepLinkListener?.invoke(deepLinkResult)
        }
    }

    /**
     * Same flow as the plain feed, but it reads from storyDataWithAds, so positions are checked
     * against that list's size.
     */
    private fun onStoryWithAdsClicked(holder: StoryHolder, position: Int) {
        if (position < storyDataWithAds.size) {
            val deepLinkResult: DeepLinkResult? = DeepLinkManager.getInstance().parse(storyDataWithAds[position].deeplink)
            Analytics.logStoryClick(storyDataWithAds[position].story)
            Analytics.logDeepLink(deepLinkResult)
            deepLinkListener?.invoke(deepLinkResult)
        }
    }


    private fun scrollStoryWithAds() {
        // Targets index storyDataWithAds.size, one past the last story entry; for example, five
        // stories scroll to position 5.
        binding.storyWithAdsRecycler.scrollToPosition(storyDataWithAds.size)
    }

    private fun onPromotedAppClicked(context: Context, v: View) {
        // If the helper has no selected app, the tap is neither logged nor acted on.
        promotedAppHelper.getSelectedApp()?.let {
            Analytics.logPromotedAppClick(it.appName)
            AppLauncher.openApp(context, it.packageName)
        }
    }

    private fun onHintClicked(item: HintItem, position: Int) {
    }

    // Errors while loading the promoted apps are ignored
    private fun ignoreError(e: Throwable) {
    }

    /** View Functions */
    private fun showPromotedApps(items: List<PromotedAppItem>) {
        promotedAppHelper.bind(binding.promotedAppImage, items)
    }
    private fun loadPromotedApps() {
        // Loading runs on the io scheduler and results arrive on the main thread, which lets
        // showPromotedApps touch views. The subscription is kept so detach can dispose it.
        subscription = dataSource.getPromotedApps().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(Consumer {
            showPromotedApps(it!!)
        }, Consumer {
            // Supplying an error consumer keeps RxJava from treating a failed load as an unhandled
            // error. The failure is simply dropped.
            ignoreError(it)
        })
    }

    override fun onDetachedFromWindow() {
        // A load still pending must not hold the view or bind into it once it is gone.
        subscription?.dispose()
        super.onDetachedFromWindow()
    }

    private fun showExitDialog() {
        // Confirmation dialog built from common strings with black and white confirm styling, laid
        // out with the ad library's native app-install layout.
        val conf = BasicActionDialogConfig(
                CommonR.string.eye_really_exit,
                positiveText = CommonR.string.yes,
                positiveBackgroundColor = R.color.color_black,
                positiveTextColor = R.color.color_white,
                negativeText = CommonR.string.cancel,
                layout = AdR.layout.admob_native_ad_app_install_front)
        val dialog = ActionDialog.newInstance(conf)
        dialog.setCallback(object: DialogCallback{
            override fun onConfirm() {
                // Confirming finishes the host activity. Cancelling leaves everything as it is.
                ActivityUtils.findActivity(this@HomePageView)?.finish()
            }
            override fun onCancel() {}
        })
        // The dialog is shown only when a host activity is found, using its support fragment
        // manager and an empty tag.
        ActivityUtils.findActivity(this@HomePageView)?.let {
             dialog.show(it.supportFragmentManager, "")
        }
    }

    /**
     * Rebuilds the story feed for the given mode
     * @param mode
     */
    private fun applyTheme(mode: Mode) {
        // Only the plain story feed is rebuilt. The ads feed keeps the items built with the
        // earlier mode until setStoryDataWithAds runs again.
        storyAdapter.setItems(ListMapper.toFeedItems(mode, storyData))
    }

    /** Public functions */

    fun setConfig(homePageConfig: HomePageConfig) {
        // Runs before pageState is replaced below, so it takes the mode straight from the config
        // rather than from pageState.
        applyTheme(homePageConfig.mode)
        if (DeviceUtils.isPremium(context)) {
            // On premium devices the host must be an AppCompatActivity for this cast to succeed.
            // The ads feed is also scrolled back to the top.
            storyWithAdsAdapter.attachActivity(ActivityUtils.findActivity(this) as AppCompatActivity)
            binding.storyWithAdsRecycler.scrollToPosition(0)
        } else {
            // On non-premium devices both options are set to true, the same values the constructor
            // chose for them.
            storyWithAdsAdapter.setOptions(StoryFeedAdapter.Options(
                true,
                true
            ))
        }
        // The configured section replaces the others; the promo section is kept unless it is the one configured
        when(homePageConfig.content){
            is StoryConfig -> {
                // A story config keeps the current promo section. It clears every other section
                // and takes defaultButtons and mode from the config.
                pageState = pageState.copy(storySection = StorySection(homePageConfig.content), adSection = null, linkSection = null, listSection = null, gridSection = null, bannerSection = null, defaultButtons = homePageConfig.defaultButtons, mode = homePageConfig.mode)
            }
            is ToolButtonGroup -> {
                // A tool button group replaces the promo section and clears the story section
                // along with all the rest. promoAdapter is not resubmitted here, so
                // refreshPromoItems must run to show the new buttons.
                pageState = pageState.copy(promoSection = PromoSection(homePageConfig.content), storySection = null, adSection = null, linkSection = null, listSection = null, gridSection = null, bannerSection = null, defaultButtons = homePageConfig.defaultButtons, mode = homePageConfig.mode)
            }
            is AdConfig -> {
                // This branch and the ones below keep the promo section, set their own section and
                // clear the others. Content of any type not listed leaves pageState unchanged,
                // although the theme and ad options above have already been applied.
                pageState = pageState.copy(storySection = null, adSection = AdSection(homePageConfig.content), linkSection = null, listSection = null, gridSection = null, bannerSection = null, defaultButtons = homePageConfig.defaultButtons, mode = homePageConfig.mode)
            }
            is LinkConfig -> {
                pageState = pageState.copy(storySection = null, adSection = null, linkSection = LinkSection(homePageConfig.content), listSection = null, gridSection = null, bannerSection = null, defaultButtons = homePageConfig.defaultButtons, mode = homePageConfig.mode)
            }
            is ListConfig -> {
                pageState = pageState.copy(storySection = null, adSection = null, linkSection = null, listSection = ListSection(homePageConfig.content), gridSection = null, bannerSection = null, defaultButtons = homePageConfig.defaultButtons, mode = homePageConfig.mode)
            }
            is GridConfig -> {
                pageState = pageState.copy(storySection = null, adSection = null, linkSection = null, listSection = null, gridSection = GridSection(homePageConfig.content), bannerSection = null, defaultButtons = homePageConfig.defaultButtons, mode = homePageConfig.mode)
            }
            is BannerConfig -> {
                pageState = pageState.copy(storySection = null, adSection = null, linkSection = null, listSection = null, gridSection = null, bannerSection = BannerSection(homePageConfig.content), defaultButtons = homePageConfig.defaultButtons, mode = homePageConfig.mode)
            }
        }

        binding.pageState = pageState
        // Rebinding pushes the new state to the layout at once, so sections set to null take
        // effect before setConfig returns.
        binding.executePendingBindings()
    }

    fun setHintData(hintDataList: List<HintsData>) {
        hintData = hintDataList
        hintAdapter.submitList(HintMapper.toHintItems(hintDataList))
        // An empty list hides the whole hints container instead of showing an empty list.
        if (hintDataList.isEmpty()) {
            binding.hintsContainer.visibility = View.GONE
        } else {
            binding.hintsContainer.visibility = View.VISIBLE
        }
    }

    fun setStoryData(storyDataList: List<StoryDataWithDeeplink>) {
        storyData = storyDataList
        // Uses pageState.mode, so the mode from the latest setConfig applies. Calling this before
        // any setConfig uses DARK.
        storyAdapter.setItems(ListMapper.toFeedItems(pageState.mode, storyDataList))
        if(storyDataList.isEmpty()) {
            binding.storyList.visibility = View.GONE
        } else {
            binding.storyList.visibility = View.VISIBLE
        }
    }

    fun setStoryDataWithAds(storyDataList: List<StoryDataWithDeeplink>) {
        storyDataWithAds = storyDataList
        // Built with pageState.mode like the plain feed. The adapter's update callback then
        // scrolls this feed to the end of its story entries.
        storyWithAdsAdapter.setItems(ListMapper.toFeedItems(pageState.mode, storyDataList))
        if(storyDataList.isEmpty()) {
            binding.storyWithAdsList.visibility = View.GONE
        } else {
            binding.storyWithAdsList.visibility = View.VISIBLE
        }
    }


    /** Helpers*/

    fun refreshPromoItems() {
        // Rebuilds the promo items from the current pageState, which is needed after setConfig has
        // swapped in a new ToolButtonGroup.
        promoAdapter.submitList(pageState.promoSection?.buttonGroup?.buttons?.mapIndexed { index, toolButton ->
            PromoItem(index, toolButton)
        } ?: emptyList())
    }

    fun checkPermissionAndRun() {
        // When a request is needed, this call only requests it and does not show the exit dialog;
        // the caller has to call again to reach the dialog.
        if (PermissionUtils.shouldRequest(context)) {
            PermissionUtils.request(context)
        } else {
            showExitDialog()
        }
    }
}
