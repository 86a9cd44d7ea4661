package unnamed;

import kotlin.ResultKt;

/** Kotlin's Result.throwOnFailure on a raw result value, under the short name the code calls. */
public final class na1 {
    private na1() {
    }

    public static void j(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
