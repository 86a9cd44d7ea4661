package unnamed;

import androidx.compose.ui.Modifier;

/** foundation-layout's size modifiers under the short names the Java code calls; dp values as float. */
public final class ut2 {
    /** {@code Modifier.fillMaxWidth()}. */
    public static final Modifier a = Sizes.fillWidth;

    private ut2() {
    }

    /** {@code Modifier.height(dp)}. */
    public static Modifier c(Modifier modifier, float height) {
        return Sizes.height(modifier, height);
    }

    /** {@code Modifier.size(dp)}. */
    public static Modifier f(Modifier modifier, float size) {
        return Sizes.size(modifier, size);
    }

    /** {@code Modifier.width(dp)}. */
    public static Modifier j(Modifier modifier, float width) {
        return Sizes.width(modifier, width);
    }
}
