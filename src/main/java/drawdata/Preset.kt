package drawdata

/** A plain coloured outline: its colour and its width in pixels. */
data class Preset(val color: Int, val size: Float)
