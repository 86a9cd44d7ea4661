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

    /** kotlin's RestrictedSuspendLambda with create and invokeSuspend written as r(completion, value) and t(result). */
    @Suppress("EXPOSED_SUPER_CLASS")
    abstract class fe2(arity: Int, completion: Continuation<Any?>?) :
        kotlin.coroutines.jvm.internal.RestrictedSuspendLambda(arity, completion) {
        abstract fun r(k: Continuation<Any?>?, o: Any?): Continuation<Any?>

        abstract fun t(o: Any?): Any?

        @Suppress("UNCHECKED_CAST")
        final override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
            r(completion as Continuation<Any?>, value) as Continuation<Unit>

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

/**
 * The names EventCollector (merged flow collectors of foundation's interaction tracking,
 * material-ripple's RippleNode and foundation's text magnifier) uses: the real library types
 * under its names, and declared types for the merged classes whose fields R8 renamed and the
 * library keeps private (each said where).
 */
object InteractionNames {
    typealias nc2 = kotlin.jvm.internal.Ref.IntRef

    /** kotlinx.coroutines' AbortFlowException for its owner. */
    fun d1(owner: Any): Throwable = KotlinLibraryTypes.abortFlow(owner)

    typealias d71 = androidx.compose.foundation.interaction.Interaction

    typealias b21 = androidx.compose.foundation.interaction.HoverInteraction.Enter

    typealias c21 = androidx.compose.foundation.interaction.HoverInteraction.Exit

    typealias ts0 = androidx.compose.foundation.interaction.FocusInteraction.Focus

    typealias us0 = androidx.compose.foundation.interaction.FocusInteraction.Unfocus

    typealias v72 = androidx.compose.foundation.interaction.PressInteraction

    typealias t72 = androidx.compose.foundation.interaction.PressInteraction.Press

    typealias u72 = androidx.compose.foundation.interaction.PressInteraction.Release

    typealias s72 = androidx.compose.foundation.interaction.PressInteraction.Cancel

    typealias zg0 = androidx.compose.foundation.interaction.DragInteraction.Start

    typealias ah0 = androidx.compose.foundation.interaction.DragInteraction.Stop

    typealias yg0 = androidx.compose.foundation.interaction.DragInteraction.Cancel

    /** The interaction an end interaction ends. */
    val c21.a: b21 get() = enter

    val us0.a: ts0 get() = focus

    val u72.a: t72 get() = press

    val s72.a: t72 get() = press

    val ah0.a: zg0 get() = start

    val yg0.a: zg0 get() = start

    typealias os1 = androidx.collection.MutableObjectList<Any?>

    /** MutableObjectList: a(element) add, k(element) remove, a its content, b its size. */
    fun os1.a(element: Any?): Boolean = add(element)

    fun os1.k(element: Any?): Boolean = remove(element)

    val os1.a: Array<Any?> get() = content

    val os1.b: Int get() = _size

    /** A library class not identified here: holds the published interaction flags in b. */
    abstract class ci1 {
        lateinit var b: androidx.compose.runtime.MutableIntState
    }

    /** MutableIntState.intValue = value. */
    fun androidx.compose.runtime.MutableIntState.i(value: Int) {
        intValue = value
    }

    typealias b60 = kotlinx.coroutines.CoroutineScope

    /**
     * material-ripple's RippleNode merged with its StateLayer (fields R8 renamed, private in the
     * library): z0 the focused flag, t0 whether the size is known, d1 the press handling, u0 the
     * pending presses, w0 the interactions, x0 the current one, q0 the ripple alpha.
     */
    abstract class z9 {
        lateinit var z0: androidx.compose.runtime.MutableState<Any?>
        @JvmField var t0: Boolean = false
        lateinit var u0: os1
        lateinit var w0: MutableList<Any?>
        @JvmField var x0: Any? = null
        lateinit var q0: () -> Any?

        abstract fun d1(interaction: v72)
    }

    /** kotlin's lastOrNull. */
    object zy {
        fun J(list: List<Any?>): Any? = list.lastOrNull()
    }

    /** A library class not identified here: the ripple's state-layer alphas by kind (b focus, c press, d drag). */
    abstract class mf2 {
        @JvmField var b: Any? = null
        @JvmField var c: Any? = null
        @JvmField var d: Any? = null
    }

    /** Library types not identified here: the alpha entries mf2 holds. */
    abstract class jf2

    abstract class hf2

    abstract class ff2

    typealias ic3 = androidx.compose.animation.core.TweenSpec<Float>

    /** material-ripple's default state-layer tween, private to the library. */
    object af2 {
        val a: ic3 get() = throw UnsupportedOperationException("library code")
    }

    /** animation-core's LinearEasing. */
    object vj0 {
        @JvmField val c: androidx.compose.animation.core.Easing = androidx.compose.animation.core.LinearEasing
    }

    /** kotlinx.coroutines launch with its defaults: bit 0 of mask = no context given. */
    object v93 {
        fun f(scope: b60, context: kotlin.coroutines.CoroutineContext?, block: (Any?, Any?) -> Any?, mask: Int):
            kotlinx.coroutines.Job = ComposePieceTypes.AnimationSpec.f(scope, context, block, mask)
    }

    /** The library's launched animations (private to it): the state layer's fade in and out, the ripple's, the magnifier's. */
    abstract class LaunchedBlock : (Any?, Any?) -> Any? {
        final override fun invoke(scope: Any?, continuation: Any?): Any? =
            throw UnsupportedOperationException("library code")
    }

    class df2(node: z9, alpha: Float, spec: ic3, completion: Any?) : LaunchedBlock()

    class g1(node: z9, spec: ic3, completion: Any?, kind: Int) : LaunchedBlock()

    class v70(node: z9, completion: Any?, kind: Int) : LaunchedBlock()

    class d00(node: w63, offset: Long, completion: Any?) : LaunchedBlock()

    typealias kx1 = androidx.compose.ui.geometry.Offset

    val kx1.a: Long get() = packedValue

    /** foundation's text magnifier node (TextFieldMagnifierNodeImpl28), t0 its animated offset: fields private in the library. */
    abstract class w63 {
        lateinit var t0: MagnifierOffset
    }

    /** A library class not identified here: the magnifier's offset animation, d its value, e sets it. */
    abstract class MagnifierOffset {
        abstract fun d(): Any?

        abstract fun e(value: Any?)
    }
}

/** material3's OutlinedSecureTextField content (ErrorStateComposable) as far as Java cannot call it: mangled value-class members. */
object SecureFieldPieces {
    /** ui-graphics' SolidColor of a packed colour. */
    class SolidColorBrush(@JvmField val color: Long) {
        fun brush(): androidx.compose.ui.graphics.Brush =
            androidx.compose.ui.graphics.SolidColor(androidx.compose.ui.graphics.Color(color.toULong()))
    }

    /** TextFieldColors' cursor colours, packed. */
    object FieldColors {
        @JvmStatic fun cursorColor(colors: androidx.compose.material3.TextFieldColors): Long = colors.cursorColor.value.toLong()

        @JvmStatic fun errorCursorColor(colors: androidx.compose.material3.TextFieldColors): Long = colors.errorCursorColor.value.toLong()
    }

    /** foundation's BasicSecureTextField, its arguments in the order the content passes them (ComposePieceTypes.ObscuredTextField). */
    object SecureTextField {
        @JvmStatic
        @androidx.compose.runtime.Composable
        fun compose(
            state: androidx.compose.foundation.text.input.TextFieldState,
            modifier: androidx.compose.ui.Modifier,
            enabled: Boolean,
            textStyle: androidx.compose.ui.text.TextStyle,
            keyboardOptions: androidx.compose.foundation.text.KeyboardOptions,
            onKeyboardAction: androidx.compose.foundation.text.input.KeyboardActionHandler?,
            interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?,
            cursorBrush: SolidColorBrush,
            decorator: androidx.compose.foundation.text.input.TextFieldDecorator?,
            textObfuscationMode: Int,
            textObfuscationCharacter: Char,
            onTextLayout: (androidx.compose.ui.unit.Density.(getResult: () -> androidx.compose.ui.text.TextLayoutResult?) -> Unit)?,
        ) {
            androidx.compose.foundation.text.BasicSecureTextField(
                state = state,
                modifier = modifier,
                enabled = enabled,
                textStyle = textStyle,
                keyboardOptions = keyboardOptions,
                onKeyboardAction = onKeyboardAction,
                onTextLayout = onTextLayout,
                interactionSource = interactionSource,
                cursorBrush = cursorBrush.brush(),
                decorator = decorator,
                textObfuscationMode = androidx.compose.foundation.text.input.TextObfuscationMode(textObfuscationMode),
                textObfuscationCharacter = textObfuscationCharacter,
            )
        }
    }
}
