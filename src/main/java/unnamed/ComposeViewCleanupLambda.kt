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

/**
 * Variant 0 waits on the recomposer and then clears the view's composition context tag. Variant 1
 * runs the block with the argument kept in value.
 */
class ComposeViewCleanupLambda private constructor(
    @JvmField val variant: Int,
    @JvmField var value: Any?,
    @JvmField val target: Any?,
    k: Continuation<Any?>?
) : SuspendLambdaBridge(2, k), Function2<Any?, Any?, Any?> {

    @JvmField
    var label: Int = 0

    constructor(recomposer: Recomposer?, view: View?, k: Continuation<Any?>?) : this(0, recomposer, view, k)

    constructor(block: FlowCollector<Any?>?, k: Continuation<Any?>?) : this(1, null, block, k)

    override fun invoke(o: Any?, o1: Any?): Any? {
        val variant = this.variant
        val unit = Unit
        when (variant) {
            0 -> {
                val scope = o as CoroutineScope?
                return (create(o1 as Continuation<Any?>?, scope) as ComposeViewCleanupLambda).invokeSuspendRaw(unit)
            }

            else -> return (create(o1 as Continuation<Any?>?, o) as ComposeViewCleanupLambda).invokeSuspendRaw(unit)
        }
    }

    override fun create(k: Continuation<Any?>?, o: Any?): Continuation<Any?> {
        val variant = this.variant
        val target = this.target
        when (variant) {
            0 -> return ComposeViewCleanupLambda(this.value as Recomposer?, target as View?, k)
            else -> {
                val lambda = ComposeViewCleanupLambda(target as FlowCollector<Any?>?, k)
                lambda.value = o
                return lambda
            }
        }
    }

    override fun invokeSuspendRaw(o: Any?): Any? {
        val variant = this.variant
        var result: Any? = Unit
        val target = this.target
        when (variant) {
            0 -> {
                val recomposer = value as Recomposer
                val view = target as View
                val suspended = COROUTINE_SUSPENDED
                val label = this.label
                var failure: Throwable? = null
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // The failure is caught rather than thrown so that the tag cleanup below still
                    // runs. It is rethrown afterwards.
                    try {
                        ContinuationCalls.throwOnFailure(o)
                    } catch (e1: Throwable) {
                        failure = e1
                    }
                } else {
                    ContinuationCalls.throwOnFailure(o)
                    try {
                        this.label = 1
                        val awaited = Flows.first(recomposer.currentState, ShutDownPredicate(2, null, 0), this)
                        if (awaited === suspended) {
                            return suspended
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
                    val block = target as FlowCollector<Any?>
                    // value is cleared before suspending, so this continuation stops referencing
                    // the argument while the block runs.
                    this.value = null
                    this.label = 1
                    if (block.emit(value, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
        }
    }
}
