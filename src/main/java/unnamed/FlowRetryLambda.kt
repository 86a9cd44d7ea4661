/*
 * Runs one of three coroutine bodies chosen by variant, and each is started by invoke on a fresh
 * instance built by create. Variant 0 loops in an AwaitPointerEventScope while a CoroutineContext
 * is active: it runs a block, then waits through awaitAllPointersUp on the Final pass, and
 * recovers from a CancellationException by waiting once more. Variant 1 yields into a
 * SequenceScope every non-null value a Function0 returns and stops at the first null. Variant 2
 * reads pointer events on a given pass and stores a LongPressResult in an ObjectRef. receiver and
 * result carry the scope and values across suspensions.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.gestures.LongPressResult
import androidx.compose.foundation.gestures.LongPressResult.Released
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Ref
import kotlin.sequences.SequenceScope
import kotlinx.coroutines.isActive
import unnamed.ComposePieces.RestrictedSuspendLambdaBridge
import unnamed.ComposePieces.yieldValue
import unnamed.ComposePieces.PointerChanges
import unnamed.ComposePieces.awaitPointerEvent

import java.util.concurrent.CancellationException

/**
 * receiver and source hold the captured objects, and their types depend on variant. Variant 0 uses
 * a CoroutineContext and a two-argument block, variant 1 the collector (set later) and a
 * Function0, and variant 2 a PointerEventPass and the ObjectRef for the result.
 */
class FlowRetryLambda(
    @JvmField var receiver: Any?,
    @JvmField val source: Any?,
    completion: Continuation<Any?>?,
    @JvmField val variant: Int
) : RestrictedSuspendLambdaBridge(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Holds the AwaitPointerEventScope for variants 0 and 2, and the last yielded value for
     * variant 1, so that they survive a suspension.
     */
    @JvmField
    var result: Any? = null

    /**
     * Variant 0 uses the values 1 to 3, variant 1 uses 1, and variant 2 uses 1 and 2. Resuming
     * with any other nonzero value throws IllegalStateException.
     */
    @JvmField
    var label: Int = 0

    /**
     * Constructor for variant 1. receiver stays null until create stores the SequenceScope in it.
     */
    constructor(source: Function0<Any?>?, completion: Continuation<Any?>?) : this(null, source, completion, 1)

    /**
     * All three branches do the same thing: build a fresh instance and start it with Unit. Only
     * the cast applied to the argument differs.
     */
    override fun invoke(argument: Any?, completion: Any?): Any? {
        when (variant) {
            0 -> {
                val scope = argument as AwaitPointerEventScope?
                return (create(completion as Continuation<Any?>?, scope) as FlowRetryLambda).invokeSuspendRaw(Unit)
            }

            1 -> {
                val collector = argument as SequenceScope<Any?>?
                return (create(completion as Continuation<Any?>?, collector) as FlowRetryLambda).invokeSuspendRaw(Unit)
            }

            else -> {
                val scope = argument as AwaitPointerEventScope?
                return (create(completion as Continuation<Any?>?, scope) as FlowRetryLambda).invokeSuspendRaw(Unit)
            }
        }
    }

    /**
     * The call argument goes into result for variants 0 and 2 and into receiver for variant 1. The
     * captured receiver and source are copied over.
     */
    override fun create(completion: Continuation<Any?>?, argument: Any?): Continuation<Any?> {
        when (variant) {
            0 -> {
                val lambda = FlowRetryLambda(receiver as CoroutineContext?, source as Function2<Any?, Any?, Any?>?, completion, 0)
                lambda.result = argument
                return lambda
            }

            1 -> {
                val lambda = FlowRetryLambda(source as Function0<Any?>?, completion)
                lambda.receiver = argument
                return lambda
            }

            else -> {
                val lambda = FlowRetryLambda(receiver as PointerEventPass?, source as Ref.ObjectRef<Any?>?, completion, 2)
                lambda.result = argument
                return lambda
            }
        }
    }

    override fun invokeSuspendRaw(resumeValue: Any?): Any? {
        when (variant) {
            0 -> {
                val context = receiver as CoroutineContext?
                val label = this.label
                val pointerScope: AwaitPointerEventScope?
                var error: CancellationException? = null
                // step selects the next action in the loop below, and each resume path turns its
                // label into a step.
                var step: Int
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            if (label != 3) {
                                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                            }
                            pointerScope = result as AwaitPointerEventScope?
                            ContinuationCalls.throwOnFailure(resumeValue)
                            // Resuming after the wait that followed a cancellation: a failure here
                            // is not caught and propagates. Otherwise the block runs again.
                            step = 1
                        } else {
                            pointerScope = result as AwaitPointerEventScope?
                            step = try {
                                ContinuationCalls.throwOnFailure(resumeValue)
                                1
                            } catch (e1: CancellationException) {
                                error = e1
                                0
                            }
                        }
                    } else {
                        pointerScope = result as AwaitPointerEventScope?
                        step = try {
                            ContinuationCalls.throwOnFailure(resumeValue)
                            2
                        } catch (e1: CancellationException) {
                            error = e1
                            0
                        }
                    }
                } else {
                    ContinuationCalls.throwOnFailure(resumeValue)
                    // A fresh start reads the scope from result, where create stored the call
                    // argument, and begins at step 1.
                    pointerScope = result as AwaitPointerEventScope?
                    step = 1
                }
                // Step 1 runs the block, step 2 awaits the final pass, step 0 handles a cancellation.
                while (true) {
                    when (step) {
                        0 -> {
                            // Step 0 is reached only after error has been set, so the !! holds.
                            // When context.isActive is false the cancellation is rethrown. Otherwise
                            // one final pass is awaited and the block runs again.
                            if (!context!!.isActive) {
                                throw error!!
                            }
                            result = pointerScope
                            // Label 3 rather than 2, so a failure during this wait is rethrown on
                            // resume instead of being caught as another cancellation.
                            this.label = 3
                            if (ContinuationCalls.awaitAllPointersUp(pointerScope, PointerEventPass.Final, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                            step = 1
                        }

                        1 -> {
                            // The loop leaves normally only here, when context.isActive turns false
                            // before the block runs.
                            if (!context!!.isActive) {
                                return Unit
                            }
                            try {
                                val block = source as Function2<Any?, Any?, Any?>
                                // result keeps the scope, so the resume at label 1 can read it
                                // back.
                                result = pointerScope
                                this.label = 1
                                // The block receives the scope as its argument. If it returns
                                // without suspending, the loop goes straight to step 2.
                                if (block.invoke(pointerScope, this) === COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED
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
                                // Once awaitAllPointersUp returns, step 1 checks the context again
                                // and reruns the block.
                                if (ContinuationCalls.awaitAllPointersUp(pointerScope, PointerEventPass.Final, this) === COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED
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

            1 -> {
                val label = this.label
                var produced: Any? = null
                val collector: SequenceScope<Any?>
                var step: Int
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // Resuming after a yield: result holds the value just yielded, which is
                    // non-null, so the loop asks the source again.
                    produced = result
                    collector = receiver as SequenceScope<Any?>
                    ContinuationCalls.throwOnFailure(resumeValue)
                    step = 1
                } else {
                    ContinuationCalls.throwOnFailure(resumeValue)
                    collector = receiver as SequenceScope<Any?>
                    // A fresh start goes straight to asking the source for its first value.
                    step = 0
                }
                // Hands each non-null value of the source to the collector until the source returns null.
                while (true) {
                    // produced is null only after the source returned null, which ends the loop
                    // with Unit.
                    if (step != 0) {
                        if (produced == null) {
                            break
                        }
                        step = 0
                    } else {
                        // Trace: a source returning 1, then 2, then null yields 1 and 2 and
                        // returns Unit. A source that returns null at once yields nothing.
                        val next = (source as Function0<Any?>).invoke()
                        if (next != null) {
                            // receiver and result are refreshed before the yield, so a resume at
                            // label 1 finds the collector and the value.
                            receiver = collector
                            result = next
                            this.label = 1
                            if (collector.yieldValue(next, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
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
                return Unit
            }

            else -> {
                // Leaves exactly one outcome in resultRef.element and then returns: Released holding the
                // first change, canceled (LongPressResult.Canceled), or LongPressResult.Success.
                val resultRef = source as Ref.ObjectRef<Any?>
                val label = this.label
                val canceled = LongPressResult.Canceled
                val pointerScope: AwaitPointerEventScope
                // finalEvent holds the event from the Final-pass wait and mainEvent the event from
                // the wait on the caller's pass. On resume each one comes from resumeValue.
                var finalEvent: Any? = null
                var mainEvent: Any? = null
                var step: Int
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        pointerScope = result as AwaitPointerEventScope
                        // Resuming after the Final-pass wait: the event arrives as resumeValue and
                        // is checked at step 2.
                        ContinuationCalls.throwOnFailure(resumeValue)
                        finalEvent = resumeValue
                        step = 2
                    } else {
                        pointerScope = result as AwaitPointerEventScope
                        ContinuationCalls.throwOnFailure(resumeValue)
                        // Resuming after the main wait: the event is checked at step 1.
                        mainEvent = resumeValue
                        step = 1
                    }
                } else {
                    ContinuationCalls.throwOnFailure(resumeValue)
                    pointerScope = result as AwaitPointerEventScope
                    step = 0
                }
                loop@ while (true) {
                    when (step) {
                        0 -> {
                            // receiver holds the pass chosen by the caller for the main wait.
                            val pass = receiver as PointerEventPass?
                            result = pointerScope
                            this.label = 1
                            mainEvent = pointerScope.awaitPointerEvent(pass, this)
                            if (mainEvent === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                            step = 1
                        }

                        1 -> {
                            val event = mainEvent as PointerEvent
                            val changes: List<*> = event.changes
                            val size = changes.size
                            // If changedToUp holds for every change, the loop falls through and the first
                            // change is reported as success.
                            for (index in 0 until size) {
                                if (!PointerChanges.changedToUp(changes[index] as PointerInputChange)) {
                                    // An event whose classification equals 2 ends with Success before any change
                                    // is checked further.
                                    if (event.classification == 2) {
                                        resultRef.element = LongPressResult.Success
                                        return Unit
                                    }
                                    // The consumed and bounds check scans every change from the
                                    // first one, not only the change found not up.
                                    val count = changes.size
                                    for (other in 0 until count) {
                                        val change = changes[other] as PointerInputChange
                                        // One change that reports isConsumed, or that fails the isOutOfBounds check
                                        // against the scope, makes the whole event canceled.
                                        if (change.isConsumed || PointerChanges.isOutOfBounds(change, pointerScope.size, pointerScope.extendedTouchPadding)) {
                                            resultRef.element = canceled
                                            return Unit
                                        }
                                    }
                                    // Otherwise the final pass is awaited. If none of its changes
                                    // report isConsumed, waiting starts over at step 0.
                                    val pass = PointerEventPass.Final
                                    // result keeps the scope, so the resume at label 2 can read it
                                    // back.
                                    result = pointerScope
                                    this.label = 2
                                    finalEvent = pointerScope.awaitPointerEvent(pass, this)
                                    if (finalEvent === COROUTINE_SUSPENDED) {
                                        return COROUTINE_SUSPENDED
                                    }
                                    step = 2
                                    continue@loop
                                }
                            }
                            // Example: an event with two changes that both report changedToUp
                            // gives Released holding the first change.
                            val change = changes[0] as PointerInputChange
                            val success = Released(change)
                            resultRef.element = success
                            return Unit
                        }

                        else -> {
                            // A consumed change in the Final-pass event gives Canceled. Bounds are
                            // not checked on this pass.
                            val changes: List<*> = (finalEvent as PointerEvent).changes
                            val size = changes.size
                            for (index in 0 until size) {
                                if ((changes[index] as PointerInputChange).isConsumed) {
                                    resultRef.element = canceled
                                    return Unit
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
