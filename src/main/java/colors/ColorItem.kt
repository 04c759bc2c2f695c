package colors

/** One outline colour; its id is its position in the list. */
data class ColorItem(val id: Int, val color: Int, var isSelected: Boolean = false)
