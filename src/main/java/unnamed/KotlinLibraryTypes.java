package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.internal.AbortFlowException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Encoder;

/**
 * What the kotlinx.coroutines and kotlinx.serialization pieces in this package use beside the
 * libraries' own types: emitAllImpl (private there), a base for the decode-only serializers, and
 * AbortFlowException for Kotlin (which cannot reach it).
 */
public final class KotlinLibraryTypes {
    private KotlinLibraryTypes() {
    }

    /**
     * kotlinx.coroutines' emitAllImpl, which SuspendContinuation2 re-enters; the library keeps it
     * private and reaches it through emitAll (consuming) and receiveAsFlow (not consuming).
     */
    public static final class EmitAll {
        private EmitAll() {
        }

        public static Object emitAllImpl(FlowCollector collector, ReceiveChannel channel, boolean consume,
                Continuation continuation) {
            return consume
                    ? FlowKt.emitAll(collector, channel, continuation)
                    : FlowKt.emitAll(collector, FlowKt.receiveAsFlow(channel), continuation);
        }
    }

    /** kotlinx.serialization's KSerializer, for the decode-only serializers (DoubleSerializer, NothingType). */
    public interface ValueSerializer extends KSerializer {
        @Override
        default void serialize(Encoder encoder, Object value) {
            throw new UnsupportedOperationException("decode-only serializer: " + getDescriptor().getSerialName());
        }
    }

    /** kotlinx.coroutines' AbortFlowException, which a limiting collector throws (Kotlin cannot reach it). */
    public static RuntimeException abortFlow(Object owner) {
        return new AbortFlowException(owner);
    }
}
