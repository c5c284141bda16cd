// Stand-in for Flutter's messenger; invokeMethod plays the Dart side, throwing as Dart does.
package flutter

import B0.a_2
import E0.n_2
import F0.k_2

class Messenger {
    val handlers = HashMap<String, k_2>()

    fun invokeMethod(channel: String, method: String, arguments: Any?): Any? {
        lateinit var reply: () -> Any?
        handlers.getValue(channel).b(a_2(method, arguments), object : n_2 {
            override fun c(value: Any?) { reply = { value } }
            override fun a(code: String, message: String?, details: Any?) { reply = { error("$code: $message") } }
            override fun b() { reply = { throw NotImplementedError() } }
        })
        return reply()
    }
}
