package unnamed;

import unnamed.KotlinLibraryTypes.BaseContinuation;
import unnamed.KotlinLibraryTypes.ContinuationOwner;
import kotlin.coroutines.Continuation;

public final class ResumeContinuation extends BaseContinuation {
    public Object result;
    public int suspendState;
    public Object pending;
    public final ContinuationOwner owner;

    public ResumeContinuation(ContinuationOwner owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The result is stored and the top bit of suspendState is set before this continuation
        // goes back to owner.proceed.
        this.suspendState |= Integer.MIN_VALUE;
        return this.owner.proceed(null, this);
    }
}
