package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** foundation-layout's Spacer under the short name the Java code calls (see ComposeBlocks). */
public final class zp {
    private zp() {
    }

    public static void e(Composer composer, Modifier modifier) {
        ComposeBlocks.spacer(composer, modifier);
    }
}
