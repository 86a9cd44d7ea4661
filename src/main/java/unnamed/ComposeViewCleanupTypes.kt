package unnamed

import androidx.compose.runtime.Recomposer
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

/**
 * What ComposeViewCleanupLambda (ui's window recomposer cleanup, and a flow collector's emit) uses,
 * imported there one by one: the suspending kotlinx.coroutines calls taking the caller's
 * continuation as the compiled code passes it, and Recomposer.join's predicate lambda.
 */
object ComposeViewCleanupTypes {
    /** FlowCollector.emit, suspending on [k]. */
    fun FlowCollector<Any?>.emit(value: Any?, k: Continuation<Any?>): Any? = (suspend { emit(value) }).startCoroutineUninterceptedOrReturn(k)

    object Flows {
        /** Flow.first(predicate), suspending on [k]; [predicate] is a suspend (value) -> Boolean. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun first(flow: Flow<Any?>, predicate: Any, k: Continuation<Any?>): Any? =
            (suspend { flow.first(predicate as suspend (Any?) -> Boolean) }).startCoroutineUninterceptedOrReturn(k)
    }

    /** Recomposer.join's predicate: the state is ShutDown. */
    class ShutDownPredicate(arity: Int, k: Continuation<Any?>?, @JvmField val kind: Int) : SuspendLambdaBridge(arity, k), Function2<Any?, Any?, Any?> {
        @JvmField
        var state: Any? = null

        override fun invoke(first: Any?, second: Any?): Any? = (create(second as Continuation<Any?>?, first) as ShutDownPredicate).invokeSuspendRaw(Unit)

        override fun create(k: Continuation<Any?>?, o: Any?): Continuation<Any?> = ShutDownPredicate(2, k, kind).also { it.state = o }

        override fun invokeSuspendRaw(o: Any?): Any? = state === Recomposer.State.ShutDown
    }
}
