package net.branera.imagefitlib

import net.branera.imagefitlib.bottomcontroller.background.backgroundselectiondetail.blur.BlurModel
import net.branera.imagefitlib.bottomcontroller.background.backgroundselectiondetail.color.ColorModel
import net.branera.imagefitlib.bottomcontroller.background.backgroundselectiondetail.gradient.GradientModel
import net.branera.imagefitlib.bottomcontroller.background.backgroundselectiondetail.singlecolor.SingleColorModel

/** The background models saved with the screen; a null field was never chosen. */
data class BackgroundModelSavedState(
    val blurModel: BlurModel? = null,
    val colorModel: ColorModel? = null,
    val gradientModel: GradientModel? = null,
    val singleColorModel: SingleColorModel? = null
)
