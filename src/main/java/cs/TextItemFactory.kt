package cs

object TextItemFactory {

    /** A new list on each call, each id equal to its position. */
    fun create(): List<TextItem> = listOf("Aa", "AA", "aa").mapIndexed { index, sample -> TextItem(index, sample) }
}
