@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.foundation.MutatePriority as kt1
import androidx.compose.material3.TooltipState as ta3
import kotlinx.coroutines.CoroutineScope as b60
import unnamed.ComposePieces.show

/**
 * Both variants run one call to scope.show. Variant 0 passes kt1.Default and variant 1 passes
 * kt1.UserInput. scope must be non-null, or the !! below throws.
 */
class DispatcherSwitchLambda(@JvmField val scope: ta3?, k: k50?, @JvmField val variant: Int) :
    j23(2, k), dw0 {

    @JvmField
    var label: Int = 0

    override fun i(o: Any?, o1: Any?): Any? {
        val variant = this.variant
        val unit = ke3.a
        val coroutineScope = o as b60?
        val continuation = o1 as k50?
        when (variant) {
            0 -> return (r(continuation, coroutineScope) as DispatcherSwitchLambda).t(unit)
            else -> return (r(continuation, coroutineScope) as DispatcherSwitchLambda).t(unit)
        }
    }

    override fun r(k: k50?, o: Any?): k50 {
        when (variant) {
            0 -> return DispatcherSwitchLambda(scope, k, 0)
            else -> return DispatcherSwitchLambda(scope, k, 1)
        }
    }

    /**
     * Resuming at label 1 just returns unit. Any other nonzero label throws through yb1.l
     * (resumed before invoke).
     */
    override fun t(o: Any?): Any? {
        val variant = this.variant
        var result: Any? = ke3.a
        val scope = this.scope
        when (variant) {
            0 -> {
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
                    this.label = 1
                    if (scope!!.show(kt1.Default, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }

            else -> {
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
                    val priority = kt1.UserInput
                    this.label = 1
                    if (scope!!.show(priority, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
        }
    }
}
