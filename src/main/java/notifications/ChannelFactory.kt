/*
 * Builds the app's notification channel from mutable fields that init sets, so callers must call
 * init before create.
 */
package notifications

import android.app.NotificationChannel
import android.app.NotificationManager

object ChannelFactory {
    private var id = ""
    private var name = ""
    private var importance = 0

    fun init() {
        id = "notifications"
        name = "Notifications"
        importance = NotificationManager.IMPORTANCE_DEFAULT
    }

    fun create() = NotificationChannel(id, name, importance)
}
