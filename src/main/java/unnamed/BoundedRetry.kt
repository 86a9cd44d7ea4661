package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import unnamed.KotlinCoroutineTypes.emitAbort

/**
 * Collector that forwards values to [downstream] until [limit] values have been counted,
 * then passes the last value on together with [ownershipMarker].
 */
class BoundedRetry : FlowCollector<Any?> {
    @JvmField
    var limit: Int = 0

    lateinit var downstream: FlowCollector<Any?>

    @JvmField
    var ownershipMarker: Any? = null

    lateinit var counter: Ref.IntRef

    override suspend fun emit(value: Any?) {
        // The counter rises before the comparison. With a limit of 3, the first two values go to emit
        // and every later one goes to emitAbort.
        if (++counter.element < limit) {
            downstream.emit(value)
            return
        }
        downstream.emitAbort(value, ownershipMarker)
    }
}
