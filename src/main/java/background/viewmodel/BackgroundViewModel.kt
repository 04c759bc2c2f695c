package background.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.r_2
import androidx.lifecycle.u_2

import net.branera.imagefitlib.BackgroundModelSavedState
import net.branera.imagefitlib.bottomcontroller.background.backgroundselectiondetail.blur.BlurModel
import net.branera.imagefitlib.bottomcontroller.background.backgroundselectiondetail.color.ColorModel
import net.branera.imagefitlib.bottomcontroller.background.backgroundselectiondetail.gradient.GradientModel
import net.branera.imagefitlib.bottomcontroller.background.backgroundselectiondetail.singlecolor.SingleColorModel

import texture.TextureModel

/**
 * All background models (blur, color, gradient, single color, texture) go through the one models
 * holder rather than separate holders.
 */
class BackgroundViewModel(app: Application) : AndroidViewModel(app) {

    @JvmField
    val application: Application = app
    @JvmField
    val models : u_2<Any> = u_2()

    /**
     * Returns the same models instance, typed as r_2<Any>.
     */
    fun getModelLiveData(): r_2<Any> = models

    /**
     * Models are applied in this fixed order. A null field is skipped, and texture has no field
     * here, so it is never restored from saved state.
     */
    fun applySavedState(backgroundModelSavedState: BackgroundModelSavedState){
        backgroundModelSavedState.blurModel?.also(::setBlurModel)
        backgroundModelSavedState.colorModel?.also(::setColorModel)
        backgroundModelSavedState.gradientModel?.also(::setGradientModel)
        backgroundModelSavedState.singleColorModel?.also(::setSingleColorModel)
    }

    /**
     * If every field in applySavedState was null, models is left as it was, so this result does
     * not change.
     */
    fun isModelEmpty() : Boolean =
         models.f() == null

    fun setBlurModel(blurModel: BlurModel) {
        models.p(blurModel)
    }

    fun setColorModel(colorModel: ColorModel) {
        models.p(colorModel)
    }

    fun setGradientModel(gradientModel: GradientModel) {
        models.p(gradientModel)
    }

    fun setSingleColorModel(singleColorModel: SingleColorModel) {
        models.p(singleColorModel)
    }

    fun setTextureModel(textureModel: TextureModel) {
        models.p(textureModel)
    }
}
