package unnamed;

import unnamed.KotlinLibraryTypes.DeferredValue;
import unnamed.KotlinLibraryTypes.Uninitialized;
import kotlin.jvm.functions.Function0;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Uninitialized.INSTANCE in X marks a value not yet computed.
 */
public final class LazyValue implements DeferredValue, Serializable {

    private static final AtomicReferenceFieldUpdater VALUE_UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(LazyValue.class, Object.class, "X");

    // looked up by name through VALUE_UPDATER
    public volatile Object X;

    public volatile Function0 initializer;

    @Override
    public Object getValue() {
        var current = this.X;

        if (current != Uninitialized.INSTANCE) {
            return current;
        }

        var initializerCopy = this.initializer;

        if (initializerCopy != null) {
            // Concurrent callers may each run the initializer. Only the first successful
            // compareAndSet stores its value.
            var value = initializerCopy.invoke();
            if (VALUE_UPDATER.compareAndSet(this, Uninitialized.INSTANCE, value)) {
                this.initializer = null;
                return value;
            }
        }

        // A caller whose compareAndSet lost, or that found the initializer cleared, reads the
        // stored value.
        return this.X;
    }

    @Override
    public String toString() {
        // Never triggers initialization.
        return X != Uninitialized.INSTANCE ? String.valueOf(getValue())
                                           : "Lazy value not initialized yet.";
    }

}
