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
}
