package hints

/** A row of the hint list. */
data class HintItem(val text: String)
