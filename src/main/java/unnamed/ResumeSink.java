/*
 * A Continuation that records the last result it was resumed with and runs in the empty coroutine
 * context.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function3;

public final class ResumeSink implements Continuation {
    public Continuation next;
    public Object result;
    public Function3 owner;

    @Override
    public final CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public final void resumeWith(Object obj) {
        // Clearing next first means a sink that has been resumed no longer holds the following
        // continuation.
        next = null;
        result = obj;
    }
}
