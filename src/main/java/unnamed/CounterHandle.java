/*
 * Moves a nesting counter on a target object up or down by one. kind picks the target's type.
 */
package unnamed;

import unnamed.ComposePieceTypes.GapComposer;
import unnamed.ComposePieceTypes.ObservationState;

/**
 * Kind 0 needs a GapComposer target and any other kind needs an ObservationState. Any other target
 * throws ClassCastException.
 */
public final class CounterHandle {
    public final int kind;
    /**
     * The constructor does not set target, so callers assign it before calling increment or
     * decrement.
     */
    public Object target;

    public CounterHandle(int kind) {
        this.kind = kind;
    }

    public final void decrement() {
        // Every nonzero kind, negative ones included, takes the default branch.
        switch (this.kind) {
            case 0:
                ((GapComposer) this.target).nesting--;
                break;
            default:
                ((ObservationState) this.target).nesting--;
                break;
        }
    }

    public final void increment() {
        switch (this.kind) {
            case 0:
                ((GapComposer) this.target).nesting++;
                break;
            default:
                ((ObservationState) this.target).nesting++;
                break;
        }
    }
}
