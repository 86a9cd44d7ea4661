package androidx.emoji2.text;

import android.text.Spannable;

/**
 * emoji2 keeps the spannable its add-span callback wraps text in to its own package; this gives
 * the emoji2 piece in package unnamed (ObjectHolder's add-span callback) the real one.
 */
public final class EmojiProcessAccess {
    private EmojiProcessAccess() {
    }

    /** UnprecomputeTextOnModificationSpannable. */
    public static class UnprecomputeSpannable extends UnprecomputeTextOnModificationSpannable {
        public UnprecomputeSpannable(Spannable spannable) {
            super(spannable);
        }
    }
}
