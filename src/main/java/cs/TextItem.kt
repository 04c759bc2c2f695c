package cs

/** One text style of the list, shown by a sample; its id is its position. */
class TextItem(val id: Int, val sample: String) {

    private var selected = false

    fun isSelected() = selected

    fun setSelected(selected: Boolean) {
        this.selected = selected
    }
}
