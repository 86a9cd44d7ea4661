/*
 * Lets Java code place a Material3 icon button by forwarding to IconButtonKt.IconButton, with the
 * caller's arguments moved into that function's parameter order.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * material3 IconButton with its enabled flag, interaction source and shape left at their
 * defaults (default mask 52).
 */
public final class IconContent {
    private IconContent() {
    }

    /**
     * The raw Function2 and Function0 are passed on unchecked. The null in the sixth position
     * fills IconButton's shape parameter, and changed goes through unaltered as the composer's
     * change flags.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void iconButton(int changed, Function2 content, Function0 onClick, Composer composer, IconButtonColors colors, Modifier modifier, MutableInteractionSource interactionSource, boolean enabled) {
        IconButtonKt.IconButton(onClick, modifier, enabled, colors, interactionSource, null, content, composer, changed, 52);
    }
}
