@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.foundation.MutatePriority as kt1
import androidx.compose.material3.TooltipState as ta3
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope as b60
import unnamed.ComposePieces.c

/**
 * Both variants run one call to scope.c. Variant 0 passes kt1.Default and variant 1 passes
 * kt1.UserInput. scope must be non-null, or the !! below throws.
 */
class DispatcherSwitchLambda(@JvmField val scope: ta3?, k: Continuation<Any?>?, @JvmField val variant: Int) :
    SuspendLambdaBridge(2, k), Function2<Any?, Any?, Any?> {

    @JvmField
    var label: Int = 0

    override fun invoke(o: Any?, o1: Any?): Any? {
        val variant = this.variant
        val unit = Unit
        val coroutineScope = o as b60?
        val continuation = o1 as Continuation<Any?>?
        when (variant) {
            0 -> return (create(continuation, coroutineScope) as DispatcherSwitchLambda).invokeSuspendRaw(unit)
            else -> return (create(continuation, coroutineScope) as DispatcherSwitchLambda).invokeSuspendRaw(unit)
        }
    }

    override fun create(k: Continuation<Any?>?, o: Any?): Continuation<Any?> {
        when (variant) {
            0 -> return DispatcherSwitchLambda(scope, k, 0)
            else -> return DispatcherSwitchLambda(scope, k, 1)
        }
    }

    /**
     * Resuming at label 1 just returns unit. Any other nonzero label throws IllegalStateException
     * (resumed before invoke).
     */
    override fun invokeSuspendRaw(o: Any?): Any? {
        val variant = this.variant
        var result: Any? = Unit
        val scope = this.scope
        when (variant) {
            0 -> {
                val suspended = COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        ContinuationCalls.throwOnFailure(o)
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ContinuationCalls.throwOnFailure(o)
                    this.label = 1
                    if (scope!!.c(kt1.Default, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }

            else -> {
                val suspended = COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        ContinuationCalls.throwOnFailure(o)
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ContinuationCalls.throwOnFailure(o)
                    val priority = kt1.UserInput
                    this.label = 1
                    if (scope!!.c(priority, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
        }
    }
}
