package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * The change flags a restart lambda passes when it recomposes its function, for Kotlin callers, to
 * which the runtime's updateChangedFlags is internal.
 */
public final class ComposeUtils {
    private ComposeUtils() {
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
