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
    /** FlowCollector.emit, suspending on [completion]. */
    fun FlowCollector<Any?>.emit(value: Any?, completion: Continuation<Any?>): Any? = (suspend { emit(value) }).startCoroutineUninterceptedOrReturn(completion)

    object Flows {
        /** Flow.first(predicate), suspending on [completion]; [predicate] is a suspend (value) -> Boolean. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun first(flow: Flow<Any?>, predicate: Any, completion: Continuation<Any?>): Any? =
            (suspend { flow.first(predicate as suspend (Any?) -> Boolean) }).startCoroutineUninterceptedOrReturn(completion)
    }

    /** Recomposer.join's predicate: the state is ShutDown. */
    class ShutDownPredicate(arity: Int, completion: Continuation<Any?>?, @JvmField val kind: Int) : SuspendLambdaBridge(arity, completion), Function2<Any?, Any?, Any?> {
        @JvmField
        var state: Any? = null

        override fun invoke(value: Any?, completion: Any?): Any? = (create(completion as Continuation<Any?>?, value) as ShutDownPredicate).invokeSuspendRaw(Unit)

        override fun create(completion: Continuation<Any?>?, argument: Any?): Continuation<Any?> = ShutDownPredicate(2, completion, kind).also { it.state = argument }

        override fun invokeSuspendRaw(resumeValue: Any?): Any? = state === Recomposer.State.ShutDown
    }
}
