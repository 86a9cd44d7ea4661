package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * The names that the Kotlin pieces in this package (kotlinx.coroutines collectors) use, imported
 * there one by one: the real library types, with the members the pieces call under other names
 * mapped onto the real ones.
 */
object KotlinCoroutineTypes {
    /**
     * kotlinx.coroutines' FlowCollector: n is emit; g is the limiting operators' emitAbort (emit,
     * then abort the flow for its owner), which the library keeps private.
     */
    interface rr0 : FlowCollector<Any?> {
        suspend fun n(value: Any?)

        override suspend fun emit(value: Any?) = n(value)

        suspend fun g(value: Any?, ownershipMarker: Any?) {
            n(value)
            throw KotlinLibraryTypes.abortFlow(ownershipMarker)
        }
    }

    /** kotlin's Ref.IntRef: d is element. */
    var Ref.IntRef.d: Int
        get() = element
        set(value) {
            element = value
        }
}
