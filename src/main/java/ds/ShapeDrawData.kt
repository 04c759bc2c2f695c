package ds

import hs.ShapeOption

/** An outline of shapes: the shape's id and pictures, the space between them and their size, in pixels. */
data class ShapeDrawData(
    val shapeId: Int,
    val shapeOptions: List<ShapeOption>,
    val laceOption: ShapeOption?,
    val shapeSpace: Float,
    val shapeSize: Int
)
