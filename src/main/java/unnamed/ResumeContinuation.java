package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class ResumeContinuation extends ContinuationImpl {
    public Object result;
    public int suspendState;
    public Object pending;
    public final FlowCollector owner;

    public ResumeContinuation(FlowCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The result is stored and the top bit of suspendState is set before this continuation
        // goes back to owner.emit.
        this.suspendState |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
