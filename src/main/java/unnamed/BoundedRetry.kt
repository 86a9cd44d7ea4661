package unnamed

import kotlin.jvm.internal.Ref.IntRef as nc2
import unnamed.KotlinCoroutineTypes.d
import unnamed.KotlinCoroutineTypes.rr0

/**
 * Collector that forwards values to [downstream] until [limit] values have been counted,
 * then passes the last value on together with [ownershipMarker].
 */
class BoundedRetry : rr0 {
    @JvmField
    var limit: Int = 0

    lateinit var downstream: rr0

    @JvmField
    var ownershipMarker: Any? = null

    lateinit var counter: nc2

    override suspend fun n(value: Any?) {
        // The counter rises before the comparison. With a limit of 3, the first two values go to n
        // and every later one goes to g.
        if (++counter.d < limit) {
            downstream.n(value)
            return
        }
        downstream.g(value, ownershipMarker)
    }
}
