package unnamed;

import kotlin.ResultKt;

/**
 * Calls that the Kotlin coroutine bodies written out here make as compiled code does: Kotlin's
 * Result.throwOnFailure on a raw result value, and foundation's awaitAllPointersUp with the
 * continuation passed by hand.
 */
public final class ContinuationCalls {
    private ContinuationCalls() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** foundation's awaitAllPointersUp(pass), called with its continuation. */
    public static Object awaitAllPointersUp(androidx.compose.ui.input.pointer.AwaitPointerEventScope scope,
            androidx.compose.ui.input.pointer.PointerEventPass pass, kotlin.coroutines.Continuation continuation) {
        return androidx.compose.foundation.gestures.ForEachGestureKt.awaitAllPointersUp(scope, pass, continuation);
    }
}
