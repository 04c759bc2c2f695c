package `is`

/** What one outline text item shows. */
data class TextViewState(val text: String)
