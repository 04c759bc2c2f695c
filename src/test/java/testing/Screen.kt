package testing

import android.content.Context
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** A real activity screen for a view, and the user's touches on it. */
object Screen {

    fun <V : View> show(make: (Context) -> V): V {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val view = make(activity)
        activity.setContentView(view)
        idle()
        return view
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lets running animations play to their end. */
    fun animate() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /** The user touches the bar at the given fraction of its track. */
    fun drag(seekBar: SeekBar, fraction: Float) {
        val x = seekBar.paddingLeft + fraction * (seekBar.width - seekBar.paddingLeft - seekBar.paddingRight)
        val y = seekBar.height / 2f
        val time = SystemClock.uptimeMillis()
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            seekBar.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0))
        }
        idle()
    }

    fun tap(list: RecyclerView, position: Int) {
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }
}
