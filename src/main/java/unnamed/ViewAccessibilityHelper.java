package unnamed;

import androidx.core.view.AccessibilityDelegateAccess;
import androidx.core.view.AccessibilityDelegateCompat;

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
        // A null delegate does not clear an existing AccessibleDelegateType delegate; a fresh
        // default delegate replaces it instead.
        if (accessibilityDelegateCompat == null
                && AccessibilityDelegateAccess.isCompatAdapter(viewGroup.getAccessibilityDelegate())) {
            accessibilityDelegateCompat = new AccessibilityDelegateCompat();
        }
        // Only auto importance (0) is raised to 1 so the view is reported to accessibility
        // services; an explicit setting is kept.
        if (viewGroup.getImportantForAccessibility() == 0) {
            viewGroup.setImportantForAccessibility(1);
        }
        viewGroup.setAccessibilityDelegate(
                accessibilityDelegateCompat == null
                        ? null
                        : AccessibilityDelegateAccess.bridge(accessibilityDelegateCompat));
    }
}
