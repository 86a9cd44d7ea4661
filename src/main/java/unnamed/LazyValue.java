/*
 * Caches the result of a Kotlin initializer the first time getValue needs it, using
 * compare-and-set on the volatile value field so that only one result is ever stored. Concurrent
 * callers may each run the initializer, but only the thread whose compare-and-set succeeds keeps
 * its result and clears initializer; the others return whatever value then holds.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.Lazy;
import kotlin.UNINITIALIZED_VALUE;

/**
 * UNINITIALIZED_VALUE.INSTANCE in value marks a value not yet computed.
 */
public final class LazyValue implements Lazy, Serializable {

    /**
     * newUpdater fails at class initialization if the named field is missing or is not a volatile
     * Object field.
     */
    private static final AtomicReferenceFieldUpdater VALUE_UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(LazyValue.class, Object.class, "value");

    // looked up by name through VALUE_UPDATER
    public volatile Object value;

    public volatile Function0 initializer;

    @Override
    public Object getValue() {
        var current = this.value;

        if (current != UNINITIALIZED_VALUE.INSTANCE) {
            return current;
        }

        var initializerCopy = this.initializer;

        if (initializerCopy != null) {
            var value = initializerCopy.invoke();
            // This succeeds only while the marker is still in place, so a value stored by another
            // thread is never overwritten.
            if (VALUE_UPDATER.compareAndSet(this, UNINITIALIZED_VALUE.INSTANCE, value)) {
                // Dropping the initializer after success lets later calls skip it and releases the
                // reference to it.
                this.initializer = null;
                return value;
            }
        }

        // Reached when the compare-and-set lost or initializer was already cleared; re-reading
        // value returns the winning result.
        return this.value;
    }

    @Override
    public String toString() {
        // Calls getValue only when a value is already stored, so printing never runs the
        // initializer.
        return value != UNINITIALIZED_VALUE.INSTANCE ? String.valueOf(getValue())
                                           : "Lazy value not initialized yet.";
    }

    @Override
    public boolean isInitialized() {
        return value != UNINITIALIZED_VALUE.INSTANCE;
    }

}
