package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

/** painterResource and Modifier.testTag under the short names the Java code calls (see TextModifiers). */
public final class af3 {
    private af3() {
    }

    public static Painter q(int id, Composer composer) {
        return TextModifiers.painterResource(id, composer);
    }

    public static Modifier u(Modifier modifier, String tag) {
        return TextModifiers.withTag(modifier, tag);
    }
}
