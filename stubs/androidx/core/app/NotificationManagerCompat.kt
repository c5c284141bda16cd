// Stand-in for androidx.core's NotificationManagerCompat.
package androidx.core.app

import android.app.NotificationManager
import android.content.Context

/**
 * Offers only cancel, unlike androidx's class, which also posts notifications.
 */
class NotificationManagerCompat private constructor(context: Context) {
    private val nm = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    fun cancel(tag: String?, id: Int) = nm.cancel(tag, id)

    companion object {
        fun from(context: Context) = NotificationManagerCompat(context)
    }
}
