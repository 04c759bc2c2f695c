package hs

/** One shape of the list, its preset's id equal to its position. */
class ShapeItem(val preset: ShapePreset) {

    private var selected = false

    fun isSelected() = selected

    fun setSelected(selected: Boolean) {
        this.selected = selected
    }
}

/** A shape and the pictures it stamps along the outline. */
data class ShapePreset(val id: Int, val options: List<ShapeOption>)
