package lists

/** Settings of the home page's lists section. */
class ListConfig {
    companion object {
        fun createDefault() = ListConfig()
    }
}

/** The home page's lists section, shown with its config. */
data class ListSection(val config: ListConfig)
