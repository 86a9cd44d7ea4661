/*
 * Continuation for EmitAll.emitAllImpl: its fields keep the collector, channel, iterator, a
 * started flag, the last result and the flag word between suspensions, and resuming calls
 * emitAllImpl again with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.channels.ChannelIterator;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.flow.FlowCollector;
import unnamed.KotlinLibraryTypes.EmitAll;

public final class SuspendContinuation2 extends ContinuationImpl {
    public FlowCollector collector;
    public ChannelIterator iterator;
    public ReceiveChannel channel;
    public boolean started;
    public Object result;
    public int continuationFlags;

    @Override
    public final Object invokeSuspend(Object result) {
        // The result is stored before EmitAll.emitAllImpl is re-entered with this; the OR keeps the lower flag
        // bits.
        this.result = result;
        continuationFlags |= Integer.MIN_VALUE;
        // The first three arguments are null and false, so whatever emitAllImpl needs on
        // resumption has to come from this object.
        return EmitAll.emitAllImpl(null, null, false, this);
    }

    public SuspendContinuation2(Continuation completion) {
        super(completion);
    }
}
