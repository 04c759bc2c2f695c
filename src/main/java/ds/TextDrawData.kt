package ds

import android.graphics.Typeface

/** An outline of text: what is written, in which typeface, style id, colour, stroke and spacing. */
data class TextDrawData(
    val text: String,
    val typeface: Typeface,
    val textId: Int,
    val textColor: Int,
    val strokeWidth: Float,
    val lineSpacing: Float
)
