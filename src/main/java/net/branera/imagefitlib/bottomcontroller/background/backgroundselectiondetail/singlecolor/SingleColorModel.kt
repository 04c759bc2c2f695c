package net.branera.imagefitlib.bottomcontroller.background.backgroundselectiondetail.singlecolor

/** One plain background colour picked by the user. */
data class SingleColorModel(val color: Int)
