/*
 * Holds the single theme local, built once at class load from material3's colour-scheme and
 * typography locals.
 */
package unnamed;

import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.CompositionLocal;

/** The MaterialTheme values as one local (see ThemeHolder). */
public final class ThemeLocals {
    public static final CompositionLocal<ThemeHolder> theme = ThemeHolder.local(ColorSchemeKt.getLocalColorScheme(), TypographyKt.getLocalTypography());

    private ThemeLocals() {
    }
}
