/*
 * Serves Flutter method-channel calls that create, delete, update and list notification records,
 * keeping a NotificationStore in step with what the system shows. Store changes follow a load,
 * modify, save round trip and are made before the system notification is shown or cancelled.
 * Deleting and unpinned updates first register a configured channel on Android O and later, then
 * cancel the notification by id with no tag. Unknown method names are answered with
 * notImplemented.
 */
package notifications

import channels.ChannelHelper
import display.NotificationDisplayer
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import com.threedevbros.mindpoke.MainActivity
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class NotificationMethodHandler(private val store: NotificationStore, private val activity: MainActivity) :
    MethodChannel.MethodCallHandler {
    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        when (call.method) {
            "createNotification" -> {
                // The safe cast gives null when the arguments are not a map, which leads to the
                // INVALID_ARGS error below.
                val args = call.arguments as? Map<String, @JvmSuppressWildcards Any>

                if (args != null) {
                    val notification = NotificationData.fromMap(args)

                    val currentList = store.load()
                    // The record is appended without checking its id, so an id already in the
                    // store is not rejected.
                    currentList.add(notification)
                    store.save(currentList)

                    NotificationDisplayer(activity).show(notification)
                    result.success("Notification created")
                } else {
                    result.error("INVALID_ARGS", "Arguments were null", null)
                }
            }

            "getNextNotificationId" -> {
                // Tries ids from 1 upward and returns the first one no stored record uses; with
                // stored ids 1, 2 and 4 the result is 3. The store is loaded again for every
                // candidate id.
                val nextId = (1..Int.MAX_VALUE).first { id ->
                    store.load().none { it.id == id }
                }
                result.success(nextId)
            }

            "deleteNotification" -> {
                val args = call.arguments as? Map<String, @JvmSuppressWildcards Any>
                if (args != null) {
                    // Remove from store first
                    val id = (args["id"] as? Number)?.toInt() ?: -1
                    store.remove(id)

                    // Channels only exist from API 26, so the channel is built, configured and
                    // registered there before cancelling.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        ChannelFactory.init()
                        val channel = ChannelFactory.create()
                        ChannelHelper.configure(channel)
                        val nm = activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                        nm.createNotificationChannel(channel)
                    }

                    // A null tag matches notifications that were posted with this numeric id and
                    // no tag.
                    NotificationManagerCompat.from(activity).cancel(null, id)
                    result.success("Notification delete")
                } else {
                    result.error("INVALID_ARGS", "Arguments were null", null)
                }
            }

            "updateNotification" -> {
                val args = call.arguments as? Map<String, @JvmSuppressWildcards Any>
                if (args != null) {
                    val notification = NotificationData.fromMap(args)

                    val currentList = store.load()
                    val index = currentList.indexOfFirst { it.id == notification.id }
                    // When no stored record has this id, the store stays unchanged, but the show
                    // or cancel below still runs.
                    if (index != -1) {
                        currentList[index] = notification
                        store.save(currentList)
                    }

                    // A pinned record is shown again with its new data, while an unpinned one has
                    // its system notification removed.
                    if (notification.pinToStatusBar) {
                        NotificationDisplayer(activity).show(notification)
                        result.success("Notification updated with pinning")
                    } else {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            ChannelFactory.init()
                            val channel = ChannelFactory.create()
                            ChannelHelper.configure(channel)
                            val nm = activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                            nm.createNotificationChannel(channel)
                        }
                        NotificationManagerCompat.from(activity).cancel(null, notification.id)
                        result.success("Notification updated without pinning")
                    }

                } else {
                    result.error("INVALID_ARGS", "Arguments were null", null)
                }
            }

            "getNotifications" -> {
                // Each record becomes a map with these keys so it can pass through the channel as
                // basic values.
                val mappedList = store.load().map {
                    mapOf(
                        "id" to it.id,
                        "title" to it.title,
                        "body" to it.body,
                        "icon" to it.icon,
                        "dateTime" to it.dateTime,
                        "pinToStatusBar" to it.pinToStatusBar
                    )
                }
                result.success(mappedList)
            }

            else -> result.notImplemented()
        }
    }


}
