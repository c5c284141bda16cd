package B0

import android.content.Context
import androidx.datastore.preferences.protobuf.i0_2
import java.io.File
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

/** A method call (f: name, g: arguments), or the notification store. */
class a_2 private constructor(val f: String?, val g: Any?, private val file: File?) {
    constructor(method: String, arguments: Any?) : this(method, arguments, null)
    constructor(context: Context) : this(null, null, File(context.filesDir, "notifications"))

    @Suppress("UNCHECKED_CAST")
    fun o() = if (!file!!.exists()) mutableListOf()
        else ObjectInputStream(file.inputStream()).use { it.readObject() as MutableList<i0_2> }

    fun r(list: List<i0_2>) = ObjectOutputStream(file!!.outputStream()).use { it.writeObject(ArrayList(list)) }

    fun l(id: Int) = r(o().filter { it.id != id })
}
