package notifications

import android.content.Context
import androidx.datastore.preferences.protobuf.i0_2
import java.io.File
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

class NotificationStore(context: Context) {
    private val file = File(context.filesDir, "notifications")

    @Suppress("UNCHECKED_CAST")
    fun load() = if (!file.exists()) mutableListOf()
        else ObjectInputStream(file.inputStream()).use { it.readObject() as MutableList<i0_2> }

    fun save(list: List<i0_2>) = ObjectOutputStream(file.outputStream()).use { it.writeObject(ArrayList(list)) }

    fun remove(id: Int) = save(load().filter { it.id != id })
}
