// Stand-in for Flutter's messenger; invokeMethod plays the Dart side, throwing as Dart does.
package flutter

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class Messenger {
    val handlers = HashMap<String, MethodChannel.MethodCallHandler>()

    /**
     * Runs the handler at once and returns its reply, unlike Flutter, which answers
     * asynchronously.
     */
    fun invokeMethod(channel: String, method: String, arguments: Any?): Any? {
        lateinit var reply: () -> Any?
        handlers.getValue(channel).onMethodCall(MethodCall(method, arguments), object : MethodChannel.Result {
            override fun success(value: Any?) { reply = { value } }
            override fun error(code: String, message: String?, details: Any?) { reply = { error("$code: $message") } }
            override fun notImplemented() { reply = { throw NotImplementedError() } }
        })
        return reply()
    }
}
