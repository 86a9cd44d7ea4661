package unnamed;

import androidx.compose.runtime.Composer;

/** Library composables not identified here, which DispatchLambda restarts. */
public final class UnidentifiedComposables {
    private UnidentifiedComposables() {
    }

    /**
     * A library composable not identified here (modifier, one parameter, composable content),
     * which DispatchLambda's kind 0 restarts.
     */
    public static void contentWithParameter(androidx.compose.ui.Modifier modifier, UnplacedLibraryTypes.KindZeroParameter parameter,
            kotlin.jvm.functions.Function3 content, Composer composer, int changed, int defaults) {
        throw new UnsupportedOperationException("library code");
    }

    /**
     * A library composable not identified here (modifier, a flag word, one parameter, composable
     * content), which DispatchLambda's kind 1 restarts.
     */
    public static void contentWithFlags(Object modifier, int flags, UnplacedLibraryTypes.KindOneParameter parameter,
            kotlin.jvm.functions.Function3 content, Composer composer, int changed) {
        throw new UnsupportedOperationException("library code");
    }
}
