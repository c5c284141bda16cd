// Stand-in for Flutter's reply to a method call.
package E0

interface n_2 {
    fun c(value: Any?)
    fun a(code: String, message: String?, details: Any?)
    fun b()
}
