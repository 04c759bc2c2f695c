/*
 * Holds one selected background model in a single LiveData typed Any, so blur, color, gradient,
 * single-color and texture models replace each other rather than coexisting. Each setter assigns
 * models.value, which uses setValue and so has to be called on the main thread.
 */
package background.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import net.branera.imagefitlib.BackgroundModelSavedState
import net.branera.imagefitlib.bottomcontroller.background.backgroundselectiondetail.blur.BlurModel
import net.branera.imagefitlib.bottomcontroller.background.backgroundselectiondetail.color.ColorModel
import net.branera.imagefitlib.bottomcontroller.background.backgroundselectiondetail.gradient.GradientModel
import net.branera.imagefitlib.bottomcontroller.background.backgroundselectiondetail.singlecolor.SingleColorModel

import texture.TextureModel

class BackgroundViewModel(app: Application) : AndroidViewModel(app) {

    @JvmField
    val application: Application = app
    @JvmField
    val models : MutableLiveData<Any> = MutableLiveData()

    /**
     * Returns the same models instance, typed as LiveData<Any>.
     */
    fun getModelLiveData(): LiveData<Any> = models

    /**
     * Calls the setters for each non-null entry in blur, color, gradient, single-color order, so
     * if several are present the last one wins and observers see each one in turn; texture is not
     * restored here.
     */
    fun applySavedState(backgroundModelSavedState: BackgroundModelSavedState){
        backgroundModelSavedState.blurModel?.also(::setBlurModel)
        backgroundModelSavedState.colorModel?.also(::setColorModel)
        backgroundModelSavedState.gradientModel?.also(::setGradientModel)
        backgroundModelSavedState.singleColorModel?.also(::setSingleColorModel)
    }

    /**
     * True only until a setter has run, since every setter takes a non-null model.
     */
    fun isModelEmpty() : Boolean =
         models.value == null

    fun setBlurModel(blurModel: BlurModel) {
        models.value = blurModel
    }

    fun setColorModel(colorModel: ColorModel) {
        models.value = colorModel
    }

    fun setGradientModel(gradientModel: GradientModel) {
        models.value = gradientModel
    }

    fun setSingleColorModel(singleColorModel: SingleColorModel) {
        models.value = singleColorModel
    }

    fun setTextureModel(textureModel: TextureModel) {
        models.value = textureModel
    }
}
