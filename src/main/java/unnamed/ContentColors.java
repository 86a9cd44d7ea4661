/*
 * Turns a packed content colour into material3 icon button colours by passing it and the composer
 * to Material3Bridge with change flags 0.
 */
package unnamed;

import androidx.compose.material3.IconButtonColors;
import androidx.compose.runtime.Composer;

/** IconButtonDefaults.iconButtonColors(contentColor). */
public final class ContentColors {
    private ContentColors() {
    }

    public static IconButtonColors tinted(long contentColor, Composer composer) {
        return Material3Bridge.iconButtonContentColors(contentColor, composer, 0);
    }
}
