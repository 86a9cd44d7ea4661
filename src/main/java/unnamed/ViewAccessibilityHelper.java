package unnamed;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;

import android.view.ViewGroup;

import java.util.WeakHashMap;

public abstract class ViewAccessibilityHelper {

    public static final int IMPORTANCE_AUTO;

    static {
        IMPORTANCE_AUTO = 0;
        new WeakHashMap();
    }

    public static void applyAccessibilityDelegate(
            ViewGroup viewGroup, AccessibilityDelegateCompat accessibilityDelegateCompat) {
        // A null delegate over a compat one installs a fresh default delegate; auto importance (0) is
        // raised to 1. Below API 29 the current delegate is read through reflection.
        ViewCompat.setAccessibilityDelegate(viewGroup, accessibilityDelegateCompat);
    }
}
