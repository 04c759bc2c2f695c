package grid

/** Settings of the home page's grid section. */
class GridConfig {
    companion object {
        fun createDefault() = GridConfig()
    }
}

/** The home page's grid section, shown with its config. */
data class GridSection(val config: GridConfig)
