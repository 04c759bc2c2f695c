/*
 * Checks how the background view model publishes its model, both from a saved state and from each
 * setter. Each view model is built in its own fresh ViewModelStore, so no state carries over
 * between them.
 */
package background

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import org.robolectric.RuntimeEnvironment
import background.viewmodel.BackgroundViewModel
import net.branera.imagefitlib.BackgroundModelSavedState
import net.branera.imagefitlib.bottomcontroller.background.backgroundselectiondetail.blur.BlurModel
import net.branera.imagefitlib.bottomcontroller.background.backgroundselectiondetail.color.ColorModel
import net.branera.imagefitlib.bottomcontroller.background.backgroundselectiondetail.gradient.GradientModel
import net.branera.imagefitlib.bottomcontroller.background.backgroundselectiondetail.singlecolor.SingleColorModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import texture.TextureModel

@RunWith(RobolectricTestRunner::class)
class BackgroundViewModelTest {

    /**
     * The provider reuses instances only within one store, so a new store each time gives a new
     * view model.
     */
    private fun newViewModel(): BackgroundViewModel {
        val app = RuntimeEnvironment.getApplication()
        return ViewModelProvider(ViewModelStore(), ViewModelProvider.AndroidViewModelFactory.getInstance(app))
            .get(BackgroundViewModel::class.java)
    }

    @Test
    fun savedStatePublishesTheLastModelInTheFixedOrder() {
        val viewModel = newViewModel()
        // The state holds both a blur and a gradient model, and the gradient is what gets
        // published. So in the view model's fixed order, the gradient is applied after the blur.
        viewModel.applySavedState(BackgroundModelSavedState(gradientModel = GradientModel(1, 2), blurModel = BlurModel(5)))
        assertEquals(GradientModel(1, 2), viewModel.getModelLiveData().value)

        val empty = newViewModel()
        empty.applySavedState(BackgroundModelSavedState())
        // A state whose fields are all null leaves the model empty.
        assertTrue(empty.isModelEmpty())
    }

    @Test
    fun eachSetterPublishesItsModel() {
        val viewModel = newViewModel()
        listOf(
            BlurModel(3) to viewModel::setBlurModel,
            ColorModel(0x112233) to viewModel::setColorModel,
            SingleColorModel(0x445566) to viewModel::setSingleColorModel,
            TextureModel(7) to viewModel::setTextureModel
        ).forEach { (model, setter) ->
            @Suppress("UNCHECKED_CAST")
            (setter as (Any) -> Unit)(model)
            // After each setter the live data holds exactly the model just set, so each setter
            // replaces the model published before it.
            assertEquals(model, viewModel.getModelLiveData().value)
        }
    }
}
