/*
 * Posts one notification to the status bar. On Android 8 and later the channel must be registered
 * first, because the builder needs its id.
 */
package display

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import channels.ChannelHelper
import notifications.ChannelFactory
import notifications.NotificationData

class NotificationDisplayer(private val context: Context) {
    fun show(notification: NotificationData) {
        val nm = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // init has to come before create, because create reads the fields that init fills in.
            ChannelFactory.init()
            val channel = ChannelFactory.create()
            ChannelHelper.configure(channel)
            nm.createNotificationChannel(channel)
            Notification.Builder(context, channel.id)
        } else Notification.Builder(context)
        with(notification) {
            // Reusing an existing id replaces that notification. setOngoing makes it pinned, so
            // the user cannot swipe it away.
            nm.notify(id, builder.setContentTitle(title).setContentText(body)
                .setSmallIcon(context.applicationInfo.icon).setOngoing(pinToStatusBar).build())
        }
    }
}
