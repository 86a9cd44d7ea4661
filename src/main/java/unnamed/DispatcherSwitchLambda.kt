/*
 * Shows a tooltip from a coroutine. invoke builds a fresh instance with create, which carries over
 * tooltipState and the variant but drops the scope argument, and starts it with Unit. The body
 * makes one suspending call to show with the variant's priority. It sets label to 1 first, so a
 * resume after suspension only checks the resume value and finishes.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.material3.TooltipState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import unnamed.ComposePieces.show

/**
 * Both variants run one call to tooltipState.show. Variant 0 passes MutatePriority.Default and variant 1 passes
 * MutatePriority.UserInput. tooltipState must be non-null, or the !! below throws.
 */
class DispatcherSwitchLambda(@JvmField val tooltipState: TooltipState?, completion: Continuation<Any?>?, @JvmField val variant: Int) :
    SuspendLambdaBridge(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Starts at 0 and is set to 1 just before show is called, marking where a resume continues.
     */
    @JvmField
    var label: Int = 0

    /**
     * Both branches are identical. create alone decides which variant the new instance runs.
     */
    override fun invoke(argument: Any?, completion: Any?): Any? {
        val coroutineScope = argument as CoroutineScope?
        val continuation = completion as Continuation<Any?>?
        when (variant) {
            0 -> return (create(continuation, coroutineScope) as DispatcherSwitchLambda).invokeSuspendRaw(Unit)
            else -> return (create(continuation, coroutineScope) as DispatcherSwitchLambda).invokeSuspendRaw(Unit)
        }
    }

    /**
     * The new instance gets the same tooltipState and a fixed variant equal to this one's, with
     * label back at 0, so each invoke starts from the top.
     */
    override fun create(completion: Continuation<Any?>?, argument: Any?): Continuation<Any?> {
        when (variant) {
            0 -> return DispatcherSwitchLambda(tooltipState, completion, 0)
            else -> return DispatcherSwitchLambda(tooltipState, completion, 1)
        }
    }

    /**
     * Resuming at label 1 just returns Unit. Any other nonzero label throws IllegalStateException
     * (resumed before invoke).
     */
    override fun invokeSuspendRaw(resumeValue: Any?): Any? {
        var result: Any? = Unit
        when (variant) {
            0 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        // A failure from show arrives here as the resume value and is rethrown.
                        ContinuationCalls.throwOnFailure(resumeValue)
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ContinuationCalls.throwOnFailure(resumeValue)
                    // Set before the call, so a suspended show resumes into the label 1 branch
                    // instead of calling show again.
                    this.label = 1
                    if (tooltipState!!.show(MutatePriority.Default, this) === COROUTINE_SUSPENDED) {
                        // Handed up so the caller suspends as well. If show completes at once,
                        // Unit is returned right away.
                        result = COROUTINE_SUSPENDED
                    }
                }
                return result
            }

            else -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        ContinuationCalls.throwOnFailure(resumeValue)
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ContinuationCalls.throwOnFailure(resumeValue)
                    this.label = 1
                    if (tooltipState!!.show(MutatePriority.UserInput, this) === COROUTINE_SUSPENDED) {
                        result = COROUTINE_SUSPENDED
                    }
                }
                return result
            }
        }
    }
}
