@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.material3.TooltipState
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.input.pointer.isOutOfBounds
import androidx.compose.ui.unit.IntSize
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.launch

// Compose and kotlin members that the library pieces use under other names; Java and Kotlin
// pieces import them one by one. Internal library members are reached with the visibility check suppressed.
object ComposePieces {
    /** TransformOrigin: center the packed Center. */
    object TransformOrigins {
        @JvmField val center: Long = TransformOrigin.Center.packedValue
    }

    /**
     * kotlin's RestrictedSuspendLambda with create and invokeSuspend written as in [SuspendLambdaBridge]:
     * [create] with the completion first, [invokeSuspendRaw] on the raw result value.
     */
    @Suppress("EXPOSED_SUPER_CLASS")
    abstract class RestrictedSuspendLambdaBridge(arity: Int, completion: Continuation<Any?>?) :
        kotlin.coroutines.jvm.internal.RestrictedSuspendLambda(arity, completion) {
        abstract fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?>

        abstract fun invokeSuspendRaw(result: Any?): Any?

        @Suppress("UNCHECKED_CAST")
        final override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
            create(completion as Continuation<Any?>, value) as Continuation<Unit>

        final override fun invokeSuspend(result: Result<Any?>): Any? =
            invokeSuspendRaw(result.fold({ it }, { kotlin.createFailure(it) }))
    }

    /** AwaitPointerEventScope.awaitPointerEvent(pass) called with its continuation. */
    fun AwaitPointerEventScope.awaitPointerEvent(pass: PointerEventPass?, k: Continuation<Any?>): Any? =
        ComposePieceTypes.Suspending.awaitPointerEvent(this, pass, k)

    /** SequenceScope.yield(value) called with its continuation. */
    fun kotlin.sequences.SequenceScope<Any?>.yieldValue(value: Any?, k: Continuation<Any?>): Any? =
        ComposePieceTypes.Suspending.yield(this, value, k)

    /** Pointer change checks: changedToUp, isOutOfBounds(size, extendedTouchPadding). */
    object PointerChanges {
        fun changedToUp(change: PointerInputChange): Boolean = change.changedToUp()

        fun isOutOfBounds(change: PointerInputChange, size: IntSize, extendedTouchPadding: Size): Boolean =
            change.isOutOfBounds(size, extendedTouchPadding)
    }

    /** TooltipState.show(priority) called with its continuation. */
    @OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
    fun TooltipState.show(priority: MutatePriority, k: Continuation<Any?>): Any? =
        suspend { show(priority) }.startCoroutineUninterceptedOrReturn(k)
}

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
 * material-ripple's RippleNode and foundation's text magnifier) uses beside the real library
 * types: declared types for the merged classes whose fields R8 renamed and the library keeps
 * private (each said where).
 */
object InteractionNames {
    /** MutableObjectList's content array, which the library keeps to itself. */
    val androidx.collection.MutableObjectList<Any?>.elements: Array<Any?> get() = content

    /** A library class not identified here: holds the published interaction flags. */
    abstract class InteractionFlagsHolder {
        lateinit var flags: androidx.compose.runtime.MutableIntState
    }

    /**
     * material-ripple's RippleNode merged with its StateLayer (fields R8 renamed, private in the
     * library): focused the focused flag, hasValidSize whether the size is known,
     * handlePressInteraction the press handling, pendingInteractions the pending presses,
     * interactions the interactions, currentInteraction the current one, rippleAlpha the ripple alpha.
     */
    abstract class RippleStateNode {
        lateinit var focused: androidx.compose.runtime.MutableState<Any?>
        @JvmField var hasValidSize: Boolean = false
        lateinit var pendingInteractions: androidx.collection.MutableObjectList<Any?>
        lateinit var interactions: MutableList<Any?>
        @JvmField var currentInteraction: Any? = null
        lateinit var rippleAlpha: () -> Any?

        abstract fun handlePressInteraction(interaction: androidx.compose.foundation.interaction.PressInteraction)
    }

    /** A library class not identified here: the ripple's state-layer alphas by interaction (focused, hovered, dragged). */
    abstract class StateLayerAlphas {
        @JvmField var focused: Any? = null
        @JvmField var hovered: Any? = null
        @JvmField var dragged: Any? = null
    }

    /** Library types not identified here: the alpha entries StateLayerAlphas holds. */
    abstract class HoveredAlpha

    abstract class FocusedAlpha

    abstract class DraggedAlpha

    /** material-ripple's default state-layer tween, private to the library. */
    object RippleDefaults {
        val tween: androidx.compose.animation.core.TweenSpec<Float> get() = throw UnsupportedOperationException("library code")
    }

    /** kotlinx.coroutines launch with its defaults: bit 0 of mask = no context given. */
    object DefaultLaunch {
        fun launch(scope: kotlinx.coroutines.CoroutineScope, context: kotlin.coroutines.CoroutineContext?, block: (Any?, Any?) -> Any?, mask: Int):
            kotlinx.coroutines.Job =
            @Suppress("UNCHECKED_CAST")
            scope.launch(if (mask and 1 != 0) kotlin.coroutines.EmptyCoroutineContext else context!!, block = block as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    }

    /** The library's launched animations (private to it): the state layer's fade in and out, the ripple's, the magnifier's. */
    abstract class LaunchedBlock : (Any?, Any?) -> Any? {
        final override fun invoke(scope: Any?, continuation: Any?): Any? =
            throw UnsupportedOperationException("library code")
    }

    class StateLayerFadeIn(node: RippleStateNode, alpha: Float, spec: androidx.compose.animation.core.TweenSpec<Float>, completion: Any?) : LaunchedBlock()

    class StateLayerFadeOut(node: RippleStateNode, spec: androidx.compose.animation.core.TweenSpec<Float>, completion: Any?, kind: Int) : LaunchedBlock()

    class RippleAnimation(node: RippleStateNode, completion: Any?, kind: Int) : LaunchedBlock()

    class MagnifierAnimation(node: MagnifierNode, offset: Long, completion: Any?) : LaunchedBlock()

    /** foundation's text magnifier node (TextFieldMagnifierNodeImpl28): fields private in the library. */
    abstract class MagnifierNode {
        lateinit var animatedOffset: MagnifierOffset
    }

    /** A library class not identified here: the magnifier's offset animation, its value read and set. */
    abstract class MagnifierOffset {
        abstract fun value(): Any?

        abstract fun set(value: Any?)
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

    /** foundation's BasicSecureTextField, its arguments in the order the content passes them (ErrorStateComposable). */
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
