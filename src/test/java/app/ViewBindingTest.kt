/*
 * Checks that inflateBinding on a parent inflates the motion controller layout and binds its views
 * without attaching the root.
 */
package app

import android.widget.FrameLayout
import app.util.inflateBinding
import databinding.ImageMotionControllerBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import res.R

@RunWith(RobolectricTestRunner::class)
class ViewBindingTest {

    @Test
    fun inflateBindingFindsTheViewsAndLeavesTheRootUnattached() {
        val parent = FrameLayout(RuntimeEnvironment.getApplication())

        val binding = parent.inflateBinding(R.layout.layout_motion) as ImageMotionControllerBinding

        // The root has no parent and the parent has no children, so nothing was attached. The seek
        // bar values come from the layout itself.
        assertNull(binding.root.parent)
        assertEquals(0, parent.childCount)
        assertEquals(100, binding.alphaSeekBar.max)
        assertEquals(R.id.densitySeekBar, binding.densitySeekBar.id)
    }
}
