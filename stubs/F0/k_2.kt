// Stand-in for Flutter's method-call handler.
package F0

import B0.a_2
import E0.n_2

interface k_2 {
    fun b(call: a_2, result: n_2)
}
