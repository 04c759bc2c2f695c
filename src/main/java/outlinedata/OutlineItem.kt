package outlinedata

/** A row of the outline list. */
data class OutlineItem(val drawData: OutlineDrawData)
