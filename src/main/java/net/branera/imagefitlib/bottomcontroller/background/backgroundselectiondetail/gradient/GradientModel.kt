package net.branera.imagefitlib.bottomcontroller.background.backgroundselectiondetail.gradient

/** A background gradient from the start colour to the end colour. */
data class GradientModel(val startColor: Int, val endColor: Int)
