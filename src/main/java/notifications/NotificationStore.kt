/*
 * Persists the notification list as one Java-serialized file in app storage. Every save rewrites
 * the whole file.
 */
package notifications

import android.content.Context
import java.io.File
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

class NotificationStore(context: Context) {
    private val file = File(context.filesDir, "notifications")

    @Suppress("UNCHECKED_CAST")
    fun load() = if (!file.exists()) mutableListOf()
        else ObjectInputStream(file.inputStream()).use { it.readObject() as MutableList<NotificationData> }

    fun save(list: List<NotificationData>) = ObjectOutputStream(file.outputStream()).use { it.writeObject(ArrayList(list)) }

    /**
     * Loads the full list, drops entries with this id, then rewrites the file. An unknown id still
     * causes a rewrite.
     */
    fun remove(id: Int) = save(load().filter { it.id != id })
}
