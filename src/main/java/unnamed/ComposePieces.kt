@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.LongPressResult
import androidx.compose.material3.TooltipState
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.input.pointer.isOutOfBounds
import androidx.compose.ui.unit.IntSize
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref

// Compose and kotlin members that the library pieces (issue 11) use under other names; Java and Kotlin
// pieces import them one by one. Internal library members are reached with the visibility check suppressed.
object ComposePieces {
    /** TransformOrigin: b the packed Center; c, which the reader only loads, is 0. */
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

    /** kotlin's RestrictedSuspendLambda with create and invokeSuspend written as r(completion, value) and t(result). */
    @Suppress("EXPOSED_SUPER_CLASS")
    abstract class fe2(arity: Int, completion: k50?) :
        kotlin.coroutines.jvm.internal.RestrictedSuspendLambda(arity, completion) {
        abstract fun r(k: k50?, o: Any?): k50

        abstract fun t(o: Any?): Any?

        @Suppress("UNCHECKED_CAST")
        final override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
            r(completion as k50, value) as Continuation<Unit>

        final override fun invokeSuspend(result: Result<Any?>): Any? =
            t(result.fold({ it }, { kotlin.createFailure(it) }))
    }

    typealias ov0 = Function0<Any?>

    typealias xq2 = kotlin.sequences.SequenceScope<Any?>

    /** Function0.invoke. */
    fun ov0.a(): Any? = invoke()

    typealias pc2 = Ref.ObjectRef<Any?>

    /** Ref.ObjectRef.element. */
    var pc2.X: Any?
        get() = element
        set(value) {
            element = value
        }

    /** AwaitPointerEventScope.awaitPointerEvent(pass) called with its continuation. */
    fun AwaitPointerEventScope.a(pass: PointerEventPass?, k: Continuation<Any?>): Any? =
        ComposePieceTypes.Suspending.awaitPointerEvent(this, pass, k)

    /** The scope's own pointer input bounds: d0 the scope, v0 its size, c() its extended touch padding. */
    val AwaitPointerEventScope.d0: AwaitPointerEventScope get() = this

    val AwaitPointerEventScope.v0: IntSize get() = size

    fun AwaitPointerEventScope.c(): Size = extendedTouchPadding

    /** SequenceScope.yield(value) called with its continuation. */
    fun kotlin.sequences.SequenceScope<Any?>.b(value: Any?, k: Continuation<Any?>): Any? =
        ComposePieceTypes.Suspending.yield(this, value, k)

    /** PointerEvent: a its changes, c its classification. */
    val PointerEvent.a: List<PointerInputChange> get() = changes

    val PointerEvent.c: Int get() = classification

    /** PointerInputChange.isConsumed. */
    fun PointerInputChange.c(): Boolean = isConsumed

    /** Pointer change checks: g changedToUp, k isOutOfBounds(size, extendedTouchPadding). */
    object u {
        fun g(change: PointerInputChange): Boolean = change.changedToUp()

        fun k(change: PointerInputChange, size: IntSize, extendedTouchPadding: Size): Boolean =
            change.isOutOfBounds(size, extendedTouchPadding)
    }

    /** foundation's LongPressResult.Canceled. */
    object nk1 {
        @JvmField val a: Any = LongPressResult.Canceled
    }

    /** foundation's LongPressResult.Success. */
    object pk1 {
        @JvmField val a: Any = LongPressResult.Success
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

// ===== helper x3 (foundation / material3 leftovers) =====

/** ui-graphics' GraphicsLayerScope and TransformOrigin as material3's sheet scale lambdas use them. */
object SheetLayers {
    /** The layer scope: size its packed size, the transform origin set packed. */
    class LayerScope(private val scope: androidx.compose.ui.graphics.GraphicsLayerScope) {
        @JvmField val size: Long = scope.size.packedValue

        fun setScaleY(scaleY: Float) {
            scope.scaleY = scaleY
        }

        fun setTransformOrigin(origin: Long) {
            scope.transformOrigin = TransformOrigin(origin)
        }
    }

    /** TransformOrigin(pivotFractionX, pivotFractionY), packed. */
    object Origins {
        @JvmStatic fun pack(pivotFractionX: Float, pivotFractionY: Float): Long =
            TransformOrigin(pivotFractionX, pivotFractionY).packedValue
    }
}

