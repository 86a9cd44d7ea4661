package unnamed

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.material3.TooltipState
import androidx.compose.material3.internal.TooltipGesturesAccess
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector

// material3 functions under the names the Java code calls them by. Colours and text units come as
// their packed Long values.

/** material3 `Icon(Painter, …)`; the compiled signature ends in (Composer, int changed, int defaults). */
object Icon {
    @JvmStatic
    @Composable
    fun icon(painter: Painter, contentDescription: String?, modifier: Modifier? = Modifier, tint: Long = LocalContentColor.current.value.toLong()) {
        androidx.compose.material3.Icon(painter, contentDescription, modifier ?: Modifier, Color(tint.toULong()))
    }

    /** material3 `Icon(ImageVector, …)`. */
    @JvmStatic
    @Composable
    fun icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, tint: Long) {
        androidx.compose.material3.Icon(imageVector, contentDescription, modifier, Color(tint.toULong()))
    }
}

/**
 * The slots of a material3 Scaffold: top bar, snackbar host, content, floating action button and
 * bottom bar, laid out by the public Scaffold. The Java callers pass composable lambdas of either
 * kind, so the slots are taken untyped.
 */
object Scaffolds {
    @JvmStatic
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun scaffold(topBar: Any, snackbarHost: Any, content: Any, floatingActionButton: Any, bottomBar: Any) {
        Scaffold(
            topBar = topBar as @Composable () -> Unit,
            bottomBar = bottomBar as @Composable () -> Unit,
            snackbarHost = snackbarHost as @Composable () -> Unit,
            floatingActionButton = floatingActionButton as @Composable () -> Unit,
            content = content as @Composable (PaddingValues) -> Unit,
        )
    }
}

/** The material3 ripple with its defaults. */
object Indication {
    @JvmField
    val ripple: androidx.compose.foundation.Indication = ripple()
}

/**
 * material3's tooltip gesture handling (internal/BasicTooltip.kt handleGestures) as
 * SuspendBlockRunner calls it: foundation's awaitEachGesture and PointerInputScope's
 * awaitPointerEventScope with an untyped block, the long-press gesture lambda and (variant 0) the
 * hover one.
 */
@Suppress("UNCHECKED_CAST")
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
object TooltipGestureNames {
    suspend fun awaitEachGesture(scope: PointerInputScope, block: Function2<*, *, *>) =
        scope.awaitEachGesture(block as suspend AwaitPointerEventScope.() -> Unit)

    suspend fun PointerInputScope.awaitPointerEventScopeOf(block: Function2<*, *, *>) {
        awaitPointerEventScope(block as suspend AwaitPointerEventScope.() -> Unit)
    }

    fun longPressGesture(scope: CoroutineScope, state: TooltipState, continuation: Continuation<*>?): Function2<*, *, *> =
        TooltipGesturesAccess.longPress(scope, state, continuation)

    /** R8 merged class; its variant 0, the only one called, is the hover lambda. */
    fun hoverGesture(scope: CoroutineScope, state: TooltipState, continuation: Continuation<*>?, variant: Int): Function2<*, *, *> {
        check(variant == 0) { "library code: only variant 0 of this merged class is identified" }
        return TooltipGesturesAccess.hover(scope, state, continuation)
    }
}
