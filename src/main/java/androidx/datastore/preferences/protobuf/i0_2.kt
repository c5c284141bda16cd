package androidx.datastore.preferences.protobuf

import java.io.Serializable

data class i0_2(
    val id: Int, val title: String, val body: String, val icon: String, val dateTime: String, val pinToStatusBar: Boolean
) : Serializable {
    companion object {
        fun T(map: Map<String, Any>) = i0_2((map["id"] as Number).toInt(), map["title"] as String, map["body"] as String,
            map["icon"] as String, map["dateTime"] as String, map["pinToStatusBar"] as Boolean)
    }
}
