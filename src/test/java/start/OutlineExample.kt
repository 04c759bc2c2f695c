package start

import android.widget.LinearLayout
import net.branera.segmentationuilib.views.motion.ImageMotionControllerView
import net.branera.segmentationuilib.views.outline.view.OutlineEditView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import testing.Screen

/**
 * The outline edit panel and the motion controller on one screen, both slid in:
 * `mvn -B test -Dtest=OutlineExample`. Saves target/outline-example.png and prints the screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OutlineExample {

    @Test
    fun show() {
        lateinit var edit: OutlineEditView
        lateinit var motion: ImageMotionControllerView
        val screen = Screen.show { context ->
            LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                edit = OutlineEditView(context)
                motion = ImageMotionControllerView(context)
                addView(edit)
                addView(motion)
            }
        }
        edit.slideIn()
        motion.slideIn()
        Screen.animate()
        ScreenReport.report(screen.rootView, "outline-example.png")
    }
}
