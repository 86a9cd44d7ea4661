package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

/** Compose's string resource reader and padding modifiers under the names the Java code calls. */
public final class StringResources {
    private StringResources() {
    }

    public static String stringResource(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    /** Padding on every side, in dp. */
    public static Modifier inset(Modifier modifier, float all) {
        return Paddings.paddingAll(modifier, all);
    }

    /** Horizontal and vertical padding in dp; defaults bit 0 or 1 leaves that side at 0 dp. */
    public static Modifier fill(Modifier modifier, float horizontal, float vertical, int defaults) {
        return FoundationLayoutAdapters.padding(modifier, horizontal, vertical, defaults);
    }

    /** Padding in dp: horizontal, vertical; defaults bit 0 or 1 leaves that side at 0 dp. */
    public static Modifier padding(Modifier modifier, float horizontal, float vertical, int defaults) {
        return FoundationLayoutAdapters.padding(modifier, horizontal, vertical, defaults);
    }

    /** The string with its format arguments. */
    public static String formatString(int id, Object[] args, Composer composer) {
        return StringResources_androidKt.stringResource(id, args, composer, 0);
    }

    /** Padding in dp: start, top, end, bottom; defaults bits 0 to 3 leave that side at 0 dp. */
    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return Paddings.paddingDefault(modifier, start, top, end, bottom, defaults);
    }
}
