/*
 * Exposes Material3 icon button defaults to Java: the stability value, and colors built from only
 * a container color and a content color.
 */
package unnamed;

import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonDefaults;
import androidx.compose.runtime.Composer;

/** IconButtonDefaults: its stability flag and iconButtonColors(containerColor, contentColor). */
public final class IconDefaults {
    public static final int stable = IconButtonDefaults.$stable;

    private IconDefaults() {
    }

    /**
     * Neither color is checked or converted here; both go straight to Material3Bridge with a final
     * argument of 0.
     */
    public static IconButtonColors colors(long containerColor, long contentColor, Composer composer) {
        return Material3Bridge.iconButtonColors(containerColor, contentColor, composer, 0);
    }
}
