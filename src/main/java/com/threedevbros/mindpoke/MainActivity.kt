package com.threedevbros.mindpoke

import B0.a_2
import android.app.Activity
import android.os.Bundle
import flutter.Messenger
import notifications.NotificationMethodHandler

class MainActivity : Activity() {
    companion object {
        const val CHANNEL = "notifications"
        val messenger = Messenger()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        messenger.handlers[CHANNEL] = NotificationMethodHandler(a_2(this), this)
    }
}
