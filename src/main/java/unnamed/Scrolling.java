/*
 * Gives Java code a remembered scroll state and a vertical scroll modifier that uses it.
 */
package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** rememberScrollState and verticalScroll with their defaults. */
public final class Scrolling {
    private Scrolling() {
    }

    public static ScrollState rememberState(Composer composer) {
        // Initial position 0; the trailing 1 marks that argument as defaulted.
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    public static Modifier vertical(Modifier modifier, ScrollState state) {
        // Scrolling is enabled, with the default fling behaviour (null) and no reversal.
        return ScrollKt.verticalScroll(modifier, state, true, null, false);
    }
}
