package links

/** Settings of the home page's links section. */
class LinkConfig {
    companion object {
        fun createDefault() = LinkConfig()
    }
}

/** The home page's links section, shown with its config. */
data class LinkSection(val config: LinkConfig)
