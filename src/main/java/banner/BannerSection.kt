package banner

/** Settings of the home page's banner section. */
class BannerConfig {
    companion object {
        fun createDefault() = BannerConfig()
    }
}

/** The home page's banner section, shown with its config. */
data class BannerSection(val config: BannerConfig)
