package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

/** material3 Icon(Painter, …) under the short name the Java code calls (see Icon); tint as a packed Color. */
public final class z21 {
    private z21() {
    }

    public static void b(Painter painter, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        Icon.icon(painter, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
