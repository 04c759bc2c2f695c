/*
 * Starts the push service when the app starts, then registers a handler for taps on its
 * notifications.
 */
package net.branera.photo_editor_pro

import android.app.Application
import notification.click.NotificationClickHandler
import push.PushService

class PhotoEditorApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        PushService.initWithContext(this)
        PushService.addClickListener(NotificationClickHandler(this))
    }
}
