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

    // ===== helper x3 =====

    /**
     * A library composable not identified here (modifier, a flag word, one parameter, composable
     * content), which DispatchLambda's kind 1 restarts.
     */
    public static void d(Object modifier, int flags, UnplacedLibraryTypes.KindOneParameter parameter,
            kotlin.jvm.functions.Function3 content, Composer composer, int changed) {
        throw new UnsupportedOperationException("library code");
    }
}
