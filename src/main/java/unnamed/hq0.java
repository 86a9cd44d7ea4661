package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** The composite key hash update of a layout node under the short name the Java code calls (see CompositeKeys). */
public final class hq0 {
    private hq0() {
    }

    public static void o(int hash, Composer composer, Function2 setter, Composer target) {
        CompositeKeys.update(hash, composer, setter, target);
    }

    // library pieces (KeyFactorySpi): the built app's outlined message concatenation
    public static String g(Object value, StringBuilder prefix, String suffix) {
        return prefix.append(value.getClass()).append(suffix).toString();
    }

    /** An IllegalStateException with the message, for the caller to throw. */
    public static IllegalStateException c(String message) {
        return new IllegalStateException(message);
    }
}
