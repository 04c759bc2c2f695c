/*
 * Opens SelectImageActivity in a fresh task when a push notification is clicked, forwarding a deep
 * link from the notification's extra data when present. The context is held weakly, and if it has
 * been collected the click is ignored.
 */
package notification.click

import android.content.Context
import android.content.Intent

import java.lang.ref.WeakReference

import push.NotificationClickEvent
import push.NotificationClickListener

import net.branera.photo_editor_pro.SelectImageActivity

class NotificationClickHandler(
        appContext: Context) : NotificationClickListener {

    private val contextRef = WeakReference(appContext)

    override fun onClick(event: NotificationClickEvent) {
        val context: Context = contextRef.get() ?: return

        val intent = Intent(context, SelectImageActivity::class.java)
        // NEW_TASK allows starting from a non-activity context; CLEAR_TASK removes existing
        // activities in that task first.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

        val notification = event.notification

        val data = notification.additionalData

        if(data != null && data.has("notificationDeepLink")) {
            intent.putExtra("notificationDeepLink", data.getString("notificationDeepLink"))
        }

        context.startActivity(intent)
    }

}
