package net.branera.imagefitlib.bottomcontroller.background.backgroundselectiondetail.color

/** A background colour chosen from the palette. */
data class ColorModel(val color: Int)
