/*
 * Keeps a pair of boolean state flags and runs a suspending block under the tracker's mutex at a
 * given priority. clearFlag writes only targetState, and isActive reads both flags. collectFrom
 * builds a ShowLambda and a MutateBlock bound to this tracker, then runs them through a
 * MutateScope inside coroutineScope.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineScopeKt;

import unnamed.ActiveFlagTrackerTypes.Mutex;
import unnamed.ActiveFlagTrackerTypes.MutateBlock;
import unnamed.ActiveFlagTrackerTypes.MutateScope;
import unnamed.ActiveFlagTrackerTypes.Priority;
import unnamed.ActiveFlagTrackerTypes.ShowLambda;
import unnamed.ActiveFlagTrackerTypes.TransitionFlags;

public final class ActiveFlagTracker {
    public Mutex mutex;
    public TransitionFlags flags;
    public CancellableContinuation job;

    /**
     * flags is dereferenced without a check, so it must be assigned before this is called.
     */
    public final void clearFlag$navigation_runtime_release() {
        TransitionFlags flags = this.flags;
        flags.targetState.setValue(Boolean.FALSE);
    }

    /**
     * Active while either currentState or targetState holds true; clearFlag only resets targetState.
     */
    public final boolean isActive$navigation_runtime_release() {
        TransitionFlags flags = this.flags;
        return (Boolean) flags.currentState.getValue() || (Boolean) flags.targetState.getValue();
    }

    public final Object collectFrom(Priority priority, Continuation continuation) {
        ShowLambda show = new ShowLambda(this, null, 1);
        Mutex mutex = this.mutex;
        MutateBlock block = new MutateBlock(this, priority, show, null, 1);
        // getClass() throws a NullPointerException here if mutex is null, before any coroutine
        // work starts.
        mutex.getClass();
        // The priority and mutex go to MutateScope together with block, and the call suspends
        // until the new coroutine scope and its children complete.
        Object result = CoroutineScopeKt.coroutineScope(new MutateScope(priority, mutex, block, null), continuation);
        // Passes the suspension marker straight up; otherwise completes with Unit.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
