/*
 * Checks the motion controller view. Its two seek bars report only drags made by the user, and its
 * getters read the bars. Once the animations finish, fadeOut, fadeIn, slideIn and slideOut have
 * driven alpha and translationY to their end values.
 */
package net.branera.segmentationuilib

import android.widget.SeekBar
import net.branera.segmentationuilib.views.motion.ImageMotionControllerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import res.R
import testing.Screen

@RunWith(RobolectricTestRunner::class)
class ImageMotionControllerViewTest {

    @Test
    fun barsReportUserDragsAndTheViewFadesAndSlides() {
        val view = Screen.show { ImageMotionControllerView(it) }
        val alphaBar = view.findViewById<SeekBar>(R.id.alphaSeekBar)
        val densityBar = view.findViewById<SeekBar>(R.id.densitySeekBar)
        val alphas = ArrayList<Int>()
        val densities = ArrayList<Int>()
        view.alphaProgressListener = { alphas += it }
        view.densityProgressListener = { densities += it }

        // Dragging to 30% and 80% of a bar must report a value within five of 30 and of 80.
        Screen.drag(alphaBar, 0.3f)
        Screen.drag(densityBar, 0.8f)
        // Progress set from code moves the bars but reaches no listener, so each list keeps only
        // the single dragged value.
        alphaBar.progress = 5
        densityBar.progress = 6

        assertEquals(1, alphas.size)
        assertEquals(1, densities.size)
        assertTrue(alphas[0] in 25..35)
        assertTrue(densities[0] in 75..85)
        assertEquals(5, view.getCurrentMotionAlpha())
        assertEquals(6, view.getCurrentMotionDensity())

        view.fadeOut()
        Screen.animate()
        assertEquals(0f, view.alpha)
        view.fadeIn()
        Screen.animate()
        assertEquals(1f, view.alpha)

        // The view starts slid out, one full height below its place, before slideIn is ever
        // called.
        assertEquals(view.height.toFloat(), view.translationY)
        view.slideIn()
        Screen.animate()
        assertEquals(0f, view.translationY)
        view.slideOut()
        Screen.animate()
        assertEquals(view.height.toFloat(), view.translationY)
        // slid out, it takes no clicks, as when faded out
        assertFalse(view.isClickable)
    }
}
