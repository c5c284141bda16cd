/*
 * Gives a notification channel its description before the system registers it.
 */
package channels

import android.app.NotificationChannel

object ChannelHelper {
    fun configure(channel: NotificationChannel) {
        channel.description = "Pinned notifications"
    }
}
