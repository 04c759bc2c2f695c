/*
 * Stand-in for the push SDK, which no registry serves here: it keeps the click listeners that the
 * app registers and hands each clicked notification to them.
 */
package push

import android.content.Context
import org.json.JSONObject

/** A push notification, with the data its sender added. */
class PushNotification(val additionalData: JSONObject?)

class NotificationClickEvent(val notification: PushNotification)

interface NotificationClickListener {
    fun onClick(event: NotificationClickEvent)
}

object PushService {

    private val clickListeners = ArrayList<NotificationClickListener>()

    /** Starts the service for the app; listeners of an earlier start are gone. */
    fun initWithContext(context: Context) {
        clickListeners.clear()
    }

    fun addClickListener(listener: NotificationClickListener) {
        clickListeners += listener
    }

    /** The user tapped the notification. */
    fun notificationClicked(notification: PushNotification) {
        val event = NotificationClickEvent(notification)
        clickListeners.toList().forEach { it.onClick(event) }
    }
}
