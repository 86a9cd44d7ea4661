package unnamed

import android.view.View
import androidx.compose.runtime.Recomposer as dc2
import com.valletor.fido.provider.R
import kotlinx.coroutines.CoroutineScope as b60
import unnamed.ComposeViewCleanupTypes.ac2
import unnamed.ComposeViewCleanupTypes.ck3
import unnamed.ComposeViewCleanupTypes.ez0
import unnamed.ComposeViewCleanupTypes.n
import unnamed.ComposeViewCleanupTypes.u
import unnamed.KotlinCoroutineTypes.rr0

/**
 * Variant 0 waits on the recomposer and then clears the view's composition context tag. Variant 1
 * runs the block with the argument kept in value.
 */
class ComposeViewCleanupLambda private constructor(
    @JvmField val variant: Int,
    @JvmField var value: Any?,
    @JvmField val target: Any?,
    k: k50?
) : j23(2, k), dw0 {

    @JvmField
    var label: Int = 0

    constructor(recomposer: dc2?, view: View?, k: k50?) : this(0, recomposer, view, k)

    constructor(block: rr0?, k: k50?) : this(1, null, block, k)

    override fun i(o: Any?, o1: Any?): Any? {
        val variant = this.variant
        val unit = ke3.a
        when (variant) {
            0 -> {
                val scope = o as b60?
                return (r(o1 as k50?, scope) as ComposeViewCleanupLambda).t(unit)
            }

            else -> return (r(o1 as k50?, o) as ComposeViewCleanupLambda).t(unit)
        }
    }

    override fun r(k: k50?, o: Any?): k50 {
        val variant = this.variant
        val target = this.target
        when (variant) {
            0 -> return ComposeViewCleanupLambda(this.value as dc2?, target as View?, k)
            else -> {
                val lambda = ComposeViewCleanupLambda(target as rr0?, k)
                lambda.value = o
                return lambda
            }
        }
    }

    override fun t(o: Any?): Any? {
        val variant = this.variant
        var result: Any? = ke3.a
        val target = this.target
        when (variant) {
            0 -> {
                val recomposer = value as dc2
                val view = target as View
                val suspended = c60.COROUTINE_SUSPENDED
                val label = this.label
                var failure: Throwable? = null
                if (label != 0) {
                    if (label != 1) {
                        yb1.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // The failure is caught rather than thrown so that the tag cleanup below still
                    // runs. It is rethrown afterwards.
                    try {
                        na1.j(o)
                    } catch (e1: Throwable) {
                        failure = e1
                    }
                } else {
                    na1.j(o)
                    try {
                        this.label = 1
                        val awaited = ez0.g(recomposer.u, ac2(2, null, 0), this)
                        if (awaited === suspended) {
                            return suspended
                        }
                    } catch (e1: Throwable) {
                        failure = e1
                    }
                }
                // The composition context tag is cleared whether or not the wait failed.
                if (ck3.a(view) === recomposer) {
                    view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                }
                if (failure != null) {
                    throw failure
                }
                return result
            }

            else -> {
                val value = this.value
                val suspended = c60.COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        na1.j(o)
                    } else {
                        yb1.l("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    na1.j(o)
                    val block = target as rr0
                    // value is cleared before suspending, so this continuation stops referencing
                    // the argument while the block runs.
                    this.value = null
                    this.label = 1
                    if (block.n(value, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
        }
    }
}
