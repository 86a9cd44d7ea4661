/*
 * Runs one of two small suspend bodies, picked by variant, and each is started through invoke,
 * which builds a fresh instance with create and runs it from label 0 with Unit. Variant 0 holds a
 * Recomposer in value and a View in target. It suspends until the recomposer's currentState flow
 * yields a state accepted by ShutDownPredicate, then drops the view's composition context tag if
 * the tag still refers to that recomposer. Variant 1 holds a FlowCollector in target and emits,
 * once, the item that create copied into value. label records the single suspension point so that
 * a resume continues after it.
 */
package unnamed

import android.view.View
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.platform.compositionContext
import com.valletor.fido.provider.R
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ComposeViewCleanupTypes.Flows
import unnamed.ComposeViewCleanupTypes.ShutDownPredicate
import unnamed.ComposeViewCleanupTypes.emit

class ComposeViewCleanupLambda private constructor(
    @JvmField val variant: Int,
    @JvmField var value: Any?,
    @JvmField val target: Any?,
    completion: Continuation<Any?>?
) : SuspendLambdaBridge(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Starts at 0 and becomes 1 once the body has reached its suspending call. Resuming with any
     * other value throws IllegalStateException.
     */
    @JvmField
    var label: Int = 0

    /**
     * Variant 0: value holds the Recomposer to watch, and target holds the View whose tag may be
     * cleared.
     */
    constructor(recomposer: Recomposer?, view: View?, completion: Continuation<Any?>?) : this(0, recomposer, view, completion)

    /**
     * Variant 1: value starts null and is filled in by create with the item to emit.
     */
    constructor(block: FlowCollector<Any?>?, completion: Continuation<Any?>?) : this(1, null, block, completion)

    /**
     * The invoked instance only serves as a template. Each call builds a new one, so the
     * template's label stays 0 and every call runs the body from the top. In variant 0 the scope
     * is cast, but create does not keep it.
     */
    override fun invoke(argument: Any?, completion: Any?): Any? {
        when (variant) {
            0 -> {
                val scope = argument as CoroutineScope?
                return (create(completion as Continuation<Any?>?, scope) as ComposeViewCleanupLambda).invokeSuspendRaw(Unit)
            }

            else -> return (create(completion as Continuation<Any?>?, argument) as ComposeViewCleanupLambda).invokeSuspendRaw(Unit)
        }
    }

    /**
     * Copies the captured objects into a new instance bound to completion. Only variant 1 keeps
     * argument, storing it in value as the item to emit.
     */
    override fun create(completion: Continuation<Any?>?, argument: Any?): Continuation<Any?> {
        when (variant) {
            0 -> return ComposeViewCleanupLambda(this.value as Recomposer?, target as View?, completion)
            else -> {
                val lambda = ComposeViewCleanupLambda(target as FlowCollector<Any?>?, completion)
                lambda.value = argument
                return lambda
            }
        }
    }

    override fun invokeSuspendRaw(resumeValue: Any?): Any? {
        // Stays Unit unless variant 1's emit suspends.
        var result: Any? = Unit
        when (variant) {
            0 -> {
                val recomposer = value as Recomposer
                val view = target as View
                val label = this.label
                // Holds a failure from the wait, so the tag cleanup below still runs before the
                // failure is rethrown.
                var failure: Throwable? = null
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    try {
                        // Resuming after the wait: a failed resume value is caught here instead of
                        // escaping, so the cleanup below still runs.
                        ContinuationCalls.throwOnFailure(resumeValue)
                    } catch (e1: Throwable) {
                        failure = e1
                    }
                } else {
                    ContinuationCalls.throwOnFailure(resumeValue)
                    try {
                        // Set before the call, so a resume after suspension takes the label 1
                        // branch.
                        this.label = 1
                        // The state that satisfies the predicate is not used; only the fact that
                        // one arrived matters.
                        val awaited = Flows.first(recomposer.currentState, ShutDownPredicate(2, null, 0), this)
                        if (awaited === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } catch (e1: Throwable) {
                        failure = e1
                    }
                }
                // The composition context tag is cleared whether or not the wait failed.
                if (view.compositionContext === recomposer) {
                    view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                }
                if (failure != null) {
                    throw failure
                }
                return result
            }

            else -> {
                val value = this.value
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        ContinuationCalls.throwOnFailure(resumeValue)
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ContinuationCalls.throwOnFailure(resumeValue)
                    val block = target as FlowCollector<Any?>
                    // The item is moved into a local and the field is cleared before emitting, so
                    // this instance no longer refers to it once emit starts.
                    this.value = null
                    this.label = 1
                    // When the collector suspends, the resume later lands on label 1, checks the
                    // resume value and returns Unit.
                    if (block.emit(value, this) === COROUTINE_SUSPENDED) {
                        result = COROUTINE_SUSPENDED
                    }
                }
                return result
            }
        }
    }
}
