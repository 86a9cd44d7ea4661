package unnamed

import android.view.View
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.platform.compositionContext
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
    fun rr0.n(value: Any?, k: k50): Any? = (suspend { n(value) }).startCoroutineUninterceptedOrReturn(k)

    object ez0 {
        /** Flow.first(predicate), suspending on [k]; [predicate] is a suspend (value) -> Boolean. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun g(flow: Flow<Any?>, predicate: Any, k: k50): Any? =
            (suspend { flow.first(predicate as suspend (Any?) -> Boolean) }).startCoroutineUninterceptedOrReturn(k)
    }

    /** Recomposer.join's predicate: the state is ShutDown. */
    class ac2(arity: Int, k: k50?, @JvmField val kind: Int) : j23(arity, k), dw0 {
        @JvmField
        var state: Any? = null

        override fun i(first: Any?, second: Any?): Any? = (r(second as k50?, first) as ac2).t(ke3.a)

        override fun r(k: k50?, o: Any?): k50 = ac2(2, k, kind).also { it.state = o }

        override fun t(o: Any?): Any? = state === Recomposer.State.ShutDown
    }

    /** The composition context a view holds. */
    object ck3 {
        @JvmStatic
        fun a(view: View): CompositionContext? = view.compositionContext
    }
}
