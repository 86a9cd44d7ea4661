package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.material3.TooltipState
import androidx.compose.ui.graphics.TransformOrigin
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// Compose values that the library pieces (issue 11) read under other names; Java imports them one by one.
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
object ComposePieces {
    /** TransformOrigin: b the packed Center. */
    object gb3 {
        @JvmField val b: Long = TransformOrigin.Center.packedValue
        @JvmField val c: Int = 0
    }

    typealias k50 = Continuation<Any?>

    /** kotlin's SuspendLambda with create and invokeSuspend written as r(completion, value) and t(result). */
    @Suppress("EXPOSED_SUPER_CLASS")
    abstract class j23(arity: Int, completion: k50?) : kotlin.coroutines.jvm.internal.SuspendLambda(arity, completion) {
        abstract fun r(k: k50?, o: Any?): k50

        abstract fun t(o: Any?): Any?

        @Suppress("UNCHECKED_CAST")
        final override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
            r(completion as k50, value) as Continuation<Unit>

        final override fun invokeSuspend(result: Result<Any?>): Any? =
            t(result.fold({ it }, { kotlin.createFailure(it) }))
    }

    /** kotlin's coroutine intrinsics: COROUTINE_SUSPENDED. */
    object c60 {
        @JvmField val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
    }

    /** TooltipState.show(priority) called with its continuation. */
    @OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
    fun TooltipState.c(priority: MutatePriority, k: Continuation<Any?>): Any? =
        suspend { show(priority) }.startCoroutineUninterceptedOrReturn(k)
}
