package androidx.core.view;

import android.view.View;

/**
 * core's AccessibilityDelegateCompat internals (package-private here) that the library piece
 * unnamed.ViewAccessibilityHelper (ViewCompat.setAccessibilityDelegate) reads.
 */
public final class AccessibilityDelegateAccess {
    private AccessibilityDelegateAccess() {
    }

    /** The platform delegate that forwards to the compat delegate. */
    public static View.AccessibilityDelegate bridge(AccessibilityDelegateCompat delegate) {
        return delegate.getBridge();
    }

    /** Whether a platform delegate is one that AccessibilityDelegateCompat made. */
    public static boolean isCompatAdapter(Object delegate) {
        return delegate instanceof AccessibilityDelegateCompat.AccessibilityDelegateAdapter;
    }
}
