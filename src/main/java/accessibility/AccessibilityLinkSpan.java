/*
 * Clickable text span that, when tapped, asks its stored accessibility node to perform the stored
 * action, passing this span's ID in the action extras.
 */
package accessibility;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class AccessibilityLinkSpan extends ClickableSpan {

    public final int spanId;
    public final AccessibilityNodeInfoCompat nodeInfo;
    public final int clickAction;

    public AccessibilityLinkSpan(int spanId, AccessibilityNodeInfoCompat nodeInfo, int clickAction) {
        this.spanId = spanId;
        this.nodeInfo = nodeInfo;
        this.clickAction = clickAction;
    }

    @Override
    public void onClick(View widget) {
        Bundle extras = new Bundle();
        extras.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", spanId);
        // The node performs clickAction itself; the span keeps no other state, so every click
        // sends the same action and ID.
        nodeInfo.performAction(clickAction, extras);
    }
}
