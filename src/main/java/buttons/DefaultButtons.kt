package buttons

/** The home page's fixed buttons (top, side, groups, bottom and pro). */
class DefaultButtons {
    companion object {
        fun createDefault() = DefaultButtons()
    }
}
