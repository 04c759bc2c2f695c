package config

import buttons.DefaultButtons
import net.branera.homepagelib.Mode

/**
 * What the home page shows: its mode and one content section, given by its config (StoryConfig,
 * ToolButtonGroup, AdConfig, LinkConfig, ListConfig, GridConfig or BannerConfig).
 */
data class HomePageConfig(
    val mode: Mode,
    val content: Any,
    val defaultButtons: DefaultButtons
)
