package androidx.compose.material3.internal;

import androidx.compose.material3.TooltipState;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * material3's tooltip gesture lambdas (package-private, in internal/BasicTooltip.kt handleGestures),
 * made for the library piece unnamed.SuspendBlockRunner, whose blocks hand them to awaitEachGesture
 * (long press) and awaitPointerEventScope (mouse hover).
 */
public final class TooltipGesturesAccess {
    private TooltipGesturesAccess() {
    }

    public static Function2 longPress(CoroutineScope scope, TooltipState state, Continuation continuation) {
        return new BasicTooltipKt$handleGestures$1$1$1(scope, state, continuation);
    }

    public static Function2 hover(CoroutineScope scope, TooltipState state, Continuation continuation) {
        return new BasicTooltipKt$handleGestures$2$1$1(scope, state, continuation);
    }
}
