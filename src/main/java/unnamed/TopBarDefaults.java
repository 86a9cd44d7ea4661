/*
 * Gives Java code top-bar colours for a container colour given as a packed Color Long, through
 * Material3Bridge with changed 0.
 */
package unnamed;

import androidx.compose.material3.TopAppBarColors;
import androidx.compose.runtime.Composer;

/** TopAppBarDefaults.topAppBarColors(containerColor). */
public final class TopBarDefaults {
    private TopBarDefaults() {
    }

    public static TopAppBarColors colors(long containerColor, Composer composer) {
        return Material3Bridge.topAppBarColors(containerColor, composer, 0);
    }
}
