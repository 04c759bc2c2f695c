package config

import ads.AdSection
import banner.BannerSection
import buttons.DefaultButtons
import grid.GridSection
import links.LinkSection
import lists.ListSection
import net.branera.homepagelib.Mode
import story.StorySection
import tools.PromoSection

/** The home page's sections, each shown while it is set, and its mode. */
data class PageState(
    val promoSection: PromoSection?,
    val storySection: StorySection?,
    val adSection: AdSection?,
    val linkSection: LinkSection?,
    val listSection: ListSection?,
    val gridSection: GridSection?,
    val bannerSection: BannerSection?,
    val defaultButtons: DefaultButtons,
    val mode: Mode
)
