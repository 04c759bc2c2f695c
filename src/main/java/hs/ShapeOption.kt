package hs

import androidx.annotation.DrawableRes

/** A picture that is stamped along the outline. */
data class ShapeOption(@DrawableRes val shapeRes: Int)
