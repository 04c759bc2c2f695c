package outlinedata

/** A dashed outline: the dash style's id and the dash length and space in pixels. */
data class OutlineDashData(val dashId: Int, val dashLength: Float, val dashSpace: Float)
