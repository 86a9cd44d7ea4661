@file:Suppress("INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.gestures.LongPressResult.Released as ok1
import androidx.compose.ui.input.pointer.AwaitPointerEventScope as o23
import androidx.compose.ui.input.pointer.PointerEvent as d62
import androidx.compose.ui.input.pointer.PointerEventPass as e62
import androidx.compose.ui.input.pointer.PointerInputChange as k62
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext as s50
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.isActive
import unnamed.ComposePieces.xq2
import unnamed.ComposePieces.X
import unnamed.ComposePieces.a
import unnamed.ComposePieces.b
import unnamed.ComposePieces.c
import unnamed.ComposePieces.d0
import unnamed.ComposePieces.fe2
import unnamed.ComposePieces.nk1
import unnamed.ComposePieces.ov0
import unnamed.ComposePieces.pc2
import unnamed.ComposePieces.pk1
import unnamed.ComposePieces.u
import unnamed.ComposePieces.v0

import java.util.concurrent.CancellationException

/**
 * Holds three coroutine bodies, chosen by variant (0, 1 or 2). Each invocation copies the captured
 * fields into a fresh instance through r before running t, so label and result never carry over
 * between calls.
 */
class FlowRetryLambda(
    @JvmField var receiver: Any?,
    @JvmField val source: Any?,
    k: Continuation<Any?>?,
    @JvmField val variant: Int
) : fe2(2, k), Function2<Any?, Any?, Any?> {

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    constructor(source: ov0?, k: Continuation<Any?>?) : this(null, source, k, 1)

    /**
     * All three branches do the same thing: build a fresh instance and start it with unit. Only
     * the cast applied to the argument differs.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        val variant = this.variant
        val unit = Unit
        when (variant) {
            0 -> {
                val scope = o as o23?
                return (r(o1 as Continuation<Any?>?, scope) as FlowRetryLambda).t(unit)
            }

            1 -> {
                val collector = o as xq2?
                return (r(o1 as Continuation<Any?>?, collector) as FlowRetryLambda).t(unit)
            }

            else -> {
                val scope = o as o23?
                return (r(o1 as Continuation<Any?>?, scope) as FlowRetryLambda).t(unit)
            }
        }
    }

    /**
     * Variants 0 and 2 keep the incoming argument in result and take receiver from this instance.
     * Variant 1 puts the argument in receiver, which t later reads as the collector.
     */
    override fun r(k: Continuation<Any?>?, o: Any?): Continuation<Any?> {
        val variant = this.variant
        val source = this.source
        when (variant) {
            0 -> {
                val lambda = FlowRetryLambda(receiver as s50?, source as Function2<Any?, Any?, Any?>?, k, 0)
                lambda.result = o
                return lambda
            }

            1 -> {
                val lambda = FlowRetryLambda(source as ov0?, k)
                lambda.receiver = o
                return lambda
            }

            else -> {
                val lambda = FlowRetryLambda(receiver as e62?, source as pc2?, k, 2)
                lambda.result = o
                return lambda
            }
        }
    }

    override fun t(o: Any?): Any? {
        val variant = this.variant
        val unit = Unit
        val source = this.source
        when (variant) {
            0 -> {
                val scope = receiver as s50?
                val suspended = COROUTINE_SUSPENDED
                val label = this.label
                val pointerScope: o23?
                var error: CancellationException? = null
                var step: Int
                // The label records the suspension point that was left. Label 1 resumes after the
                // block and goes on to the final pass. Label 2 resumes after a final pass and runs
                // the block again. A cancellation raised on resume at label 1 or 2 moves to step
                // 0. At label 3 the resume call is outside any try, so a cancellation propagates.
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            if (label != 3) {
                                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                            }
                            pointerScope = result as o23?
                            ContinuationCalls.throwOnFailure(o)
                            step = 1
                        } else {
                            pointerScope = result as o23?
                            step = try {
                                ContinuationCalls.throwOnFailure(o)
                                1
                            } catch (e1: CancellationException) {
                                error = e1
                                0
                            }
                        }
                    } else {
                        pointerScope = result as o23?
                        step = try {
                            ContinuationCalls.throwOnFailure(o)
                            2
                        } catch (e1: CancellationException) {
                            error = e1
                            0
                        }
                    }
                } else {
                    ContinuationCalls.throwOnFailure(o)
                    pointerScope = result as o23?
                    step = 1
                }
                // Step 1 runs the block, step 2 awaits the final pass, step 0 handles a cancellation.
                while (true) {
                    when (step) {
                        0 -> {
                            // Step 0 is reached only after error has been set, so the !! holds.
                            // When scope.isActive is false the cancellation is rethrown. Otherwise
                            // one final pass is awaited and the block runs again.
                            if (!scope!!.isActive) {
                                throw error!!
                            }
                            // pointerScope and the label are stored before every suspension,
                            // because resume reads both back from the fields.
                            result = pointerScope
                            this.label = 3
                            if (ContinuationCalls.awaitAllPointersUp(pointerScope, e62.Final, this) === suspended) {
                                return suspended
                            }
                            step = 1
                        }

                        1 -> {
                            // The loop leaves normally only here, when scope.isActive turns false
                            // before the block runs.
                            if (!scope!!.isActive) {
                                return unit
                            }
                            try {
                                val block = source as Function2<Any?, Any?, Any?>
                                result = pointerScope
                                this.label = 1
                                if (block.invoke(pointerScope, this) === suspended) {
                                    return suspended
                                }
                                step = 2
                            } catch (e1: CancellationException) {
                                error = e1
                                step = 0
                            }
                        }

                        else -> {
                            try {
                                result = pointerScope
                                this.label = 2
                                if (ContinuationCalls.awaitAllPointersUp(pointerScope, e62.Final, this) === suspended) {
                                    return suspended
                                }
                                step = 1
                            } catch (e1: CancellationException) {
                                error = e1
                                step = 0
                            }
                        }
                    }
                }
            }

            // At label 1, produced still holds the non-null value that was just emitted. That
            // makes step 1 go back to step 0 and fetch the next value instead of stopping.
            1 -> {
                val suspended = COROUTINE_SUSPENDED
                val label = this.label
                var produced: Any? = null
                val collector: xq2
                var step: Int
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    produced = result
                    collector = receiver as xq2
                    ContinuationCalls.throwOnFailure(o)
                    step = 1
                } else {
                    ContinuationCalls.throwOnFailure(o)
                    collector = receiver as xq2
                    step = 0
                }
                // Hands each non-null value of the source to the collector until the source returns null.
                while (true) {
                    // produced is null only after the source returned null, which ends the loop
                    // with unit.
                    if (step != 0) {
                        if (produced == null) {
                            break
                        }
                        step = 0
                    } else {
                        val next = (source as ov0).a()
                        if (next != null) {
                            receiver = collector
                            result = next
                            this.label = 1
                            if (collector.b(next, this) === suspended) {
                                return suspended
                            }
                            // The collector took the value without suspending, as at label 1.
                            produced = next
                            step = 1
                            continue
                        }
                        produced = null
                        step = 1
                    }
                }
                return unit
            }

            else -> {
                // Leaves exactly one outcome in resultRef.X and then returns: ok1 holding the
                // first change, canceled (nk1.a), or pk1.a.
                val resultRef = source as pc2
                val suspended = COROUTINE_SUSPENDED
                val label = this.label
                val canceled = nk1.a
                val pointerScope: o23
                var finalEvent: Any? = null
                var mainEvent: Any? = null
                var step: Int
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        pointerScope = result as o23
                        ContinuationCalls.throwOnFailure(o)
                        finalEvent = o
                        step = 2
                    } else {
                        pointerScope = result as o23
                        ContinuationCalls.throwOnFailure(o)
                        mainEvent = o
                        step = 1
                    }
                } else {
                    ContinuationCalls.throwOnFailure(o)
                    pointerScope = result as o23
                    step = 0
                }
                loop@ while (true) {
                    when (step) {
                        0 -> {
                            val pass = receiver as e62?
                            result = pointerScope
                            this.label = 1
                            // Step 0 always waits for an event of the pass stored in receiver,
                            // including each time a final pass loops back here.
                            mainEvent = pointerScope.a(pass, this)
                            if (mainEvent === suspended) {
                                return suspended
                            }
                            step = 1
                        }

                        1 -> {
                            val event = mainEvent as d62
                            val changes: List<*> = event.a
                            val size = changes.size
                            // If u.g holds for every change, the loop falls through and the first
                            // change is reported as success.
                            for (index in 0 until size) {
                                if (!u.g(changes[index] as k62)) {
                                    // An event whose c equals 2 ends with pk1.a before any change
                                    // is checked further.
                                    if (event.c == 2) {
                                        resultRef.X = pk1.a
                                        return unit
                                    }
                                    val count = changes.size
                                    for (other in 0 until count) {
                                        val change = changes[other] as k62
                                        // One change that reports c(), or that fails the u.k check
                                        // against the scope, makes the whole event canceled.
                                        if (change.c() || u.k(change, pointerScope.d0.v0, pointerScope.c())) {
                                            resultRef.X = canceled
                                            return unit
                                        }
                                    }
                                    // Otherwise the final pass is awaited. If none of its changes
                                    // report c(), waiting starts over at step 0.
                                    val pass = e62.Final
                                    result = pointerScope
                                    this.label = 2
                                    finalEvent = pointerScope.a(pass, this)
                                    if (finalEvent === suspended) {
                                        return suspended
                                    }
                                    step = 2
                                    continue@loop
                                }
                            }
                            val change = changes[0] as k62
                            val success = ok1(change)
                            resultRef.X = success
                            return unit
                        }

                        else -> {
                            val changes: List<*> = (finalEvent as d62).a
                            val size = changes.size
                            for (index in 0 until size) {
                                if ((changes[index] as k62).c()) {
                                    resultRef.X = canceled
                                    return unit
                                }
                            }
                            step = 0
                        }
                    }
                }
            }
        }
    }
}
