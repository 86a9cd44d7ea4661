package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** kotlin.collections functions under the short names the Java code calls. */
public final class fw {
    private fw() {
    }

    /** {@code listOf(vararg elements)}. */
    public static List r(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /** Throws the ArithmeticException of an index that overflowed. */
    public static void v() {
        CollectionsKt.throwIndexOverflow();
    }
}
