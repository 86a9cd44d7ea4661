package androidx.arch.core.internal;

/**
 * arch core's SafeIterableMap entry and iterator (package-private here) under the names that the
 * library piece unnamed.LinkedEntrySet (SafeIterableMap) uses.
 */
public final class SafeIterableMapAccess {
    private SafeIterableMapAccess() {
    }

    /** SafeIterableMap.Entry. */
    public static class LinkedEntry extends SafeIterableMap.Entry {
        public LinkedEntry(Object key, Object value) {
            super(key, value);
        }
    }

    /** SafeIterableMap.AscendingIterator. */
    public static final class EntryIterator extends SafeIterableMap.AscendingIterator {
        public EntryIterator(LinkedEntry start, LinkedEntry expectedEnd) {
            super(start, expectedEnd);
        }
    }
}
