/*
 * Drives the notification handler under Robolectric through the shared messenger, as the Dart side
 * would. It checks each reply, the stored list and what the status bar shows. Every test begins
 * with an activity created and pinned notifications 1 and 2 posted through createNotification.
 */
import android.app.Notification.*
import android.app.NotificationManager
import com.threedevbros.mindpoke.MainActivity
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

fun start() = Robolectric.buildActivity(MainActivity::class.java).setup()
/**
 * Builds the argument map Dart would send. Notes are pinned unless pin is false.
 */
fun note(id: Int, title: String = "Note $id", pin: Boolean = true) =
    mapOf("id" to id, "title" to title, "body" to "Body $id", "icon" to "bell", "dateTime" to "9:00", "pinToStatusBar" to pin)
/**
 * Renders each active notification as "id title: text", appending " pinned" when it is ongoing, so
 * expectations read as plain strings.
 */
fun statusBar() = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)!!.activeNotifications.map {
    "${it.id} ${it.notification.extras[EXTRA_TITLE]}: ${it.notification.extras[EXTRA_TEXT]}" + if (it.isOngoing) " pinned" else ""
}

/** Plays the Dart side, printing each call, its reply and the status bar. */
fun dart(method: String, args: Any? = null) = MainActivity.messenger.invokeMethod(MainActivity.CHANNEL, method, args)
    .also { println("$method $args: $it\n  ${statusBar()}") }

@RunWith(RobolectricTestRunner::class)
class NotificationJobsTest {
    /**
     * Runs before every test, so each test sees notes 1 and 2 already stored and shown.
     */
    init { start(); listOf(1, 2).forEach { dart("createNotification", note(it)) } }

    @Test fun unknownMethod() { assertThrows(NotImplementedError::class.java) { dart("snooze") } }

    @Test fun create() {
        assertEquals("Notification created", dart("createNotification", note(3, pin = false)))
        assertEquals(listOf("1 Note 1: Body 1 pinned", "2 Note 2: Body 2 pinned", "3 Note 3: Body 3"), statusBar())
        // A fresh activity loads its handler's list from the file, so this proves the three notes
        // persisted.
        start()
        assertEquals(listOf(note(1), note(2), note(3, pin = false)), dart("getNotifications"))
    }

    @Test fun nextId() {
        dart("createNotification", note(4))
        // Expects 3 after ids 1, 2 and 4 exist, so the next id fills the gap rather than following
        // the highest.
        assertEquals(3, dart("getNextNotificationId"))
    }

    @Test fun delete() {
        assertEquals("Notification delete", dart("deleteNotification", mapOf("id" to 1)))
        assertEquals(listOf(note(2)), dart("getNotifications"))
        assertEquals(listOf("2 Note 2: Body 2 pinned"), statusBar())
    }

    @Test fun update() {
        assertEquals("Notification updated with pinning", dart("updateNotification", note(1, "New")))
        // Unpinning drops note 2 from the status bar while keeping it stored.
        assertEquals("Notification updated without pinning", dart("updateNotification", note(2, pin = false)))
        assertEquals(listOf("1 New: Body 1 pinned"), statusBar())
        // Updating an id that was never created adds nothing to the stored list.
        dart("updateNotification", note(9))
        assertEquals(listOf(note(1, "New"), note(2, pin = false)), dart("getNotifications"))
    }

    @Test fun missingArguments() {
        // The handler's error reply becomes an IllegalStateException through Kotlin's error() in
        // the messenger stub.
        val error = assertThrows(IllegalStateException::class.java) { dart("createNotification") }.message
        assertEquals("INVALID_ARGS: Arguments were null", error)
    }
}
