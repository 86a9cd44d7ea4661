package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

/** A formatted string resource and padding modifiers under the short names the Java code calls; dp values as float. */
public final class bx0 {
    private bx0() {
    }

    /** {@code Modifier.padding(horizontal, vertical)}. */
    public static Modifier j(Modifier modifier, float horizontal, float vertical) {
        return FoundationLayoutAdapters.padding(modifier, horizontal, vertical, 0);
    }

    /** {@code Modifier.padding(start, top, end, bottom)}; bits 0-3 of defaults leave that side at 0 dp. */
    public static Modifier m(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return Paddings.paddingDefault(modifier, start, top, end, bottom, defaults);
    }

    /** {@code stringResource(id, formatArgs)}. */
    public static String q(int id, Object[] formatArgs, Composer composer) {
        return StringResources_androidKt.stringResource(id, formatArgs, composer, 0);
    }
}
