/*
 * Holds one notification as the method channel sends it, serializable so the store can write it to
 * disk.
 */
package notifications

import java.io.Serializable

data class NotificationData(
    val id: Int, val title: String, val body: String, val icon: String, val dateTime: String, val pinToStatusBar: Boolean
) : Serializable {
    companion object {
        /**
         * A missing or mistyped key throws. id accepts any Number and is narrowed to Int.
         */
        fun fromMap(map: Map<String, Any>) = NotificationData((map["id"] as Number).toInt(), map["title"] as String,
            map["body"] as String, map["icon"] as String, map["dateTime"] as String, map["pinToStatusBar"] as Boolean)
    }
}
