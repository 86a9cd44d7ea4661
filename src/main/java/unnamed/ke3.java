package unnamed;

import kotlin.Unit;

/** kotlin's Unit under the short name the Java code reads. */
public final class ke3 {
    public static final Unit a = Unit.INSTANCE;

    private ke3() {
    }
}
