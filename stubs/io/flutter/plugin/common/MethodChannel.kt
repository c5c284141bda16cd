// Stand-ins for Flutter's MethodCall and MethodChannel's handler and reply.
package io.flutter.plugin.common

/**
 * Lacks Flutter's argument() accessors.
 */
class MethodCall(val method: String, val arguments: Any?)

class MethodChannel {
    interface MethodCallHandler {
        fun onMethodCall(call: MethodCall, result: Result)
    }

    interface Result {
        fun success(value: Any?)
        fun error(code: String, message: String?, details: Any?)
        fun notImplemented()
    }
}
