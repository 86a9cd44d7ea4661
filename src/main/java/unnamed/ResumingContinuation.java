/*
 * Continuation that hands each resumption back to its owner's step function.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import unnamed.LeftoverPieceTypes.SuspendOwner;

public final class ResumingContinuation extends ContinuationImpl {
    public final SuspendOwner owner;
    public Object result;
    public boolean completed;
    public int resumeState;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Stores the result and sets the top bit of resumeState, then calls owner.step with false
        // and this continuation, whose result and state fields are public.
        this.resumeState |= 1 << 31;
        return this.owner.step(false, this);
    }

    public ResumingContinuation(SuspendOwner owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
}
