package hs

import gr.R

object ShapeItemFactory {

    /** A new list on each call, each shape id equal to its position. */
    fun create(): List<ShapeItem> = listOf(R.drawable.outline_shape_1, R.drawable.outline_shape_2, R.drawable.outline_shape_3)
        .mapIndexed { index, shapeRes -> ShapeItem(ShapePreset(index, listOf(ShapeOption(shapeRes)))) }
}
