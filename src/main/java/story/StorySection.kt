package story

/** Settings of the home page's story section. */
class StoryConfig {
    companion object {
        fun createDefault() = StoryConfig()
    }
}

/** The home page's story section, shown with its config. */
data class StorySection(val config: StoryConfig)
