package ads

/** Settings of the home page's ads section. */
class AdConfig {
    companion object {
        fun createDefault() = AdConfig()
    }
}

/** The home page's ads section, shown with its config. */
data class AdSection(val config: AdConfig)
