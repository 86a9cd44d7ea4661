package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * What the Kotlin pieces in this package (kotlinx.coroutines collectors) use of kotlinx.coroutines
 * that the library keeps private, imported there one by one.
 */
object KotlinCoroutineTypes {
    /** The limiting operators' emitAbort: emit, then abort the flow for its owner. */
    suspend fun FlowCollector<Any?>.emitAbort(value: Any?, ownershipMarker: Any?) {
        emit(value)
        throw KotlinLibraryTypes.abortFlow(ownershipMarker)
    }
}
