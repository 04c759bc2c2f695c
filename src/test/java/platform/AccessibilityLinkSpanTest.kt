/*
 * Checks that clicking an AccessibilityLinkSpan performs an accessibility action on its node and
 * passes the span's own id in the action's arguments.
 */
package platform

import accessibility.AccessibilityLinkSpan
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AccessibilityLinkSpanTest {

    @Test
    fun clickPerformsTheActionOnItsNodeWithTheSpanId() {
        val node = AccessibilityNodeInfo.obtain()
        val compat = AccessibilityNodeInfoCompat.wrap(node)
        val widget = View(RuntimeEnvironment.getApplication())

        // Both spans share one node and action 42 and differ only in their span ids, 7 and 8.
        AccessibilityLinkSpan(7, compat, 42).onClick(widget)
        AccessibilityLinkSpan(8, compat, 42).onClick(widget)

        // The shadow records each performAction call with its action and argument bundle, in call
        // order.
        val performed = shadowOf(node).performedActionsWithArgs
        assertEquals(listOf(42, 42), performed.map { it.first })
        // Each bundle holds the id of the span that was clicked, under
        // ACCESSIBILITY_CLICKABLE_SPAN_ID.
        assertEquals(
            listOf(7, 8),
            performed.map { it.second.getInt("ACCESSIBILITY_CLICKABLE_SPAN_ID") }
        )
    }
}
