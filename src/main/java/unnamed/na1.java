package unnamed;

import kotlin.ResultKt;

/**
 * Kotlin's Result.throwOnFailure on a raw result value ({@code j}) and foundation's awaitAllPointersUp
 * ({@code b}), under the short name the code calls.
 */
public final class na1 {
    private na1() {
    }

    public static void j(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** foundation's awaitAllPointersUp(pass), called with its continuation. */
    public static Object b(androidx.compose.ui.input.pointer.AwaitPointerEventScope scope,
            androidx.compose.ui.input.pointer.PointerEventPass pass, kotlin.coroutines.Continuation continuation) {
        return androidx.compose.foundation.gestures.ForEachGestureKt.awaitAllPointersUp(scope, pass, continuation);
    }
}
