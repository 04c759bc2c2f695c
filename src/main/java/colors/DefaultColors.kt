package colors

import android.graphics.Color

object DefaultColors {

    private val colors = intArrayOf(
        Color.WHITE, Color.BLACK, Color.RED, 0xFFFF9800.toInt(), Color.YELLOW, Color.GREEN, Color.BLUE, 0xFF9C27B0.toInt()
    )

    /** A new list on each call, each item's id equal to its position. */
    fun createColorItems(): List<ColorItem> = colors.mapIndexed { index, color -> ColorItem(index, color) }
}
