package androidx.activity;

import android.view.View;
import android.view.Window;

import kotlin.jvm.functions.Function1;

/**
 * activity's edge-to-edge setup (EdgeToEdgeImpl, package-private here) under the names that the
 * library piece unnamed.EdgeToEdgeRunnable (EdgeToEdge.enableEdgeToEdge's posted lambda) uses.
 */
public final class EdgeToEdgeAccess {
    private EdgeToEdgeAccess() {
    }

    /** A SystemBarStyle with its dark-mode check, which the library keeps behind an internal getter. */
    public static final class BarStyle {
        public final SystemBarStyle style;
        public final Function1 darkModeCheck;

        public BarStyle(SystemBarStyle style) {
            this.style = style;
            this.darkModeCheck = style.getDetectDarkMode$activity();
        }
    }

    /** EdgeToEdgeImpl: apply is setUp. */
    public interface SystemBarStyler extends EdgeToEdgeImpl {
        default void apply(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view,
                boolean statusBarIsDark, boolean navigationBarIsDark) {
            setUp(statusBarStyle.style, navigationBarStyle.style, window, view, statusBarIsDark, navigationBarIsDark);
        }
    }
}
