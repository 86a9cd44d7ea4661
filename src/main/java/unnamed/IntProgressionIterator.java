/*
 * Yields ints from nextValue toward lastValue in steps of step, with the fields set by the caller
 * before iteration. hasNextValue must start true for a non-empty run and is cleared after
 * lastValue is returned.
 */
package unnamed;

import unnamed.BackgroundWorkerTypes.Failures;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class IntProgressionIterator implements Iterator, KMappedMarker {
    public int step;
    public int nextValue;
    public int lastValue;
    public boolean hasNextValue;

    @Override
    public final boolean hasNext() {
        return this.hasNextValue;
    }

    @Override
    public final Object next() {
        return this.nextInt();
    }

    public final int nextInt() {
        int value = this.nextValue;
        // Only exact equality with lastValue ends iteration: nextValue 1, step 2 and lastValue 5
        // yield 1, 3, 5, and the next call then throws through Failures.throwNoSuchElement.
        if (this.nextValue == this.lastValue) {
            if (!this.hasNextValue) {
                Failures.throwNoSuchElement();
                return 0;
            } else {
                this.hasNextValue = false;
            }
        } else {
            this.nextValue += this.step;
        }

        return value;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
