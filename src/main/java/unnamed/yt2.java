package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** Updater.set of a layout node under the short name the Java code calls (see ComposeNodeUpdater). */
public final class yt2 {
    private yt2() {
    }

    public static void o(Function2 setter, Composer composer, Object value) {
        ComposeNodeUpdater.set(setter, composer, value);
    }

    /** kotlinx.coroutines' isActive of a coroutine context. */
    public static boolean l(kotlin.coroutines.CoroutineContext context) {
        return kotlinx.coroutines.JobKt.isActive(context);
    }

    // ===== helper x3 =====

    /**
     * A library composable not identified here (modifier, one parameter, composable content),
     * which DispatchLambda's kind 0 restarts.
     */
    public static void a(androidx.compose.ui.Modifier modifier, UnplacedLibraryTypes.KindZeroParameter parameter,
            kotlin.jvm.functions.Function3 content, Composer composer, int changed, int defaults) {
        throw new UnsupportedOperationException("library code");
    }
}
