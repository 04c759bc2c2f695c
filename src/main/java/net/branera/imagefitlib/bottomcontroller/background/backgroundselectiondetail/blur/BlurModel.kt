package net.branera.imagefitlib.bottomcontroller.background.backgroundselectiondetail.blur

/** A blurred copy of the photo as background, blurred by the given level. */
data class BlurModel(val blurLevel: Int)
