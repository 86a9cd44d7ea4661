package unnamed

import android.view.View
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.platform.compositionContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import unnamed.KotlinCoroutineTypes.rr0

/**
 * The names that ComposeViewCleanupLambda (ui's window recomposer cleanup, and a flow collector's
 * emit) uses, imported there one by one: the real Compose and kotlinx.coroutines calls, with the
 * suspending ones taking the caller's continuation as the compiled code passes it.
 */
object ComposeViewCleanupTypes {
    /** The recomposer's state flow. */
    val Recomposer.u: Flow<Recomposer.State>
        get() = currentState

    /** FlowCollector.emit, suspending on [k]. */
    fun rr0.n(value: Any?, k: Continuation<Any?>): Any? = (suspend { n(value) }).startCoroutineUninterceptedOrReturn(k)

    object ez0 {
        /** Flow.first(predicate), suspending on [k]; [predicate] is a suspend (value) -> Boolean. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun g(flow: Flow<Any?>, predicate: Any, k: Continuation<Any?>): Any? =
            (suspend { flow.first(predicate as suspend (Any?) -> Boolean) }).startCoroutineUninterceptedOrReturn(k)
    }

    /** Recomposer.join's predicate: the state is ShutDown. */
    class ac2(arity: Int, k: Continuation<Any?>?, @JvmField val kind: Int) : SuspendLambdaBridge(arity, k), Function2<Any?, Any?, Any?> {
        @JvmField
        var state: Any? = null

        override fun invoke(first: Any?, second: Any?): Any? = (create(second as Continuation<Any?>?, first) as ac2).invokeSuspendRaw(Unit)

        override fun create(k: Continuation<Any?>?, o: Any?): Continuation<Any?> = ac2(2, k, kind).also { it.state = o }

        override fun invokeSuspendRaw(o: Any?): Any? = state === Recomposer.State.ShutDown
    }

    /** The composition context a view holds. */
    object ck3 {
        @JvmStatic
        fun a(view: View): CompositionContext? = view.compositionContext
    }
}
