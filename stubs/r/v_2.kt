// Stand-in for androidx.core's NotificationManagerCompat.
package r

import android.app.NotificationManager
import android.content.Context

class v_2(context: Context) {
    val b = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
}
