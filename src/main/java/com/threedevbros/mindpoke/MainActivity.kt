/*
 * Wires the notifications method channel: each activity creation installs a handler, backed by
 * file storage, into one messenger shared by all instances.
 */
package com.threedevbros.mindpoke

import android.app.Activity
import android.os.Bundle
import flutter.Messenger
import notifications.NotificationMethodHandler
import notifications.NotificationStore

class MainActivity : Activity() {
    companion object {
        const val CHANNEL = "notifications"
        val messenger = Messenger()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated activity overwrites the earlier handler under the same channel key.
        messenger.handlers[CHANNEL] = NotificationMethodHandler(NotificationStore(this), this)
    }
}
