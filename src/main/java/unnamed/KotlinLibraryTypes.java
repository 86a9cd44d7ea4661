package unnamed;

import kotlin.Lazy;
import kotlin.UNINITIALIZED_VALUE;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlinx.coroutines.channels.ChannelIterator;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.internal.AbortFlowException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonElementSerializer;

/**
 * The names that the Kotlin, kotlinx.coroutines and kotlinx.serialization pieces in this package
 * use (imported there one by one), under the names they use them: the real library types, with the
 * members the pieces override or call under other names mapped onto the real ones.
 */
public final class KotlinLibraryTypes {
    private KotlinLibraryTypes() {
    }

    /** kotlin's marker of a read-only Kotlin collection type (IntProgressionIterator). */
    public interface ProgressionMarker extends KMappedMarker {}

    /** kotlin.Lazy (LazyValue, kotlin's SafePublicationLazyImpl). */
    public interface DeferredValue extends Lazy {
        @Override
        default boolean isInitialized() {
            return ((LazyValue) this).X != Uninitialized.INSTANCE;
        }
    }

    /** kotlin's UNINITIALIZED_VALUE. */
    public static final class Uninitialized {
        public static final Object INSTANCE = UNINITIALIZED_VALUE.INSTANCE;

        private Uninitialized() {
        }
    }

    /** kotlin's FunctionReferenceImpl (MinFunction). */
    public abstract static class FunctionRefBase extends FunctionReferenceImpl {
        protected FunctionRefBase(int arity, Class owner, String name, String signature, int flags) {
            super(arity, owner, name, signature, flags);
        }
    }

    /** kotlin Function2. */
    public interface PairFunction extends Function2 {}

    /** kotlin Function3. */
    public interface aa1 extends Function3 {}

    /** kotlinx.coroutines' Flow (FlowStage, its marker CancellableFlow). */
    public interface Ref extends Flow {}

    /** kotlin's Continuation: g is getContext, h resumeWith. */
    public interface k50 extends Continuation {
        CoroutineContext g();

        void h(Object result);

        @Override
        default CoroutineContext getContext() {
            return g();
        }

        @Override
        default void resumeWith(Object result) {
            h(result);
        }
    }

    /** kotlin's EmptyCoroutineContext. */
    public static final class im0 {
        public static final CoroutineContext d = EmptyCoroutineContext.INSTANCE;

        private im0() {
        }
    }

    /** kotlin's ContinuationImpl: t is invokeSuspend. */
    public abstract static class l50 extends ContinuationImpl {
        protected l50(Continuation completion) {
            super(completion);
        }

        public abstract Object t(Object result);

        @Override
        protected Object invokeSuspend(Object result) {
            return t(result);
        }
    }

    /** kotlinx.coroutines' ChannelIterator. */
    public interface lw extends ChannelIterator {}

    /** kotlinx.coroutines' ReceiveChannel. */
    public interface rs extends ReceiveChannel {}

    /**
     * kotlinx.coroutines' emitAllImpl (d), which SuspendContinuation2 re-enters; the library keeps it
     * private and reaches it through emitAll (consuming) and receiveAsFlow (not consuming).
     */
    public static final class oa0 {
        private oa0() {
        }

        public static Object d(FlowCollector collector, ReceiveChannel channel, boolean consume,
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

    /** kotlinx.serialization's primitive kinds. */
    public static final class PrimitiveKinds {
        public static final PrimitiveKind DOUBLE = PrimitiveKind.DOUBLE.INSTANCE;

        private PrimitiveKinds() {
        }
    }

    /** kotlinx.serialization-json's JsonElement serializer, the singleton that SerializerHolder (a companion) returns. */
    public static final class w91 {
        public static final KSerializer a = JsonElementSerializer.INSTANCE;

        private w91() {
        }
    }

    /** kotlin's ContinuationImpl, whose invokeSuspend the pieces override under the same name. */
    public abstract static class BaseContinuation extends ContinuationImpl {
        protected BaseContinuation(Continuation completion) {
            super(completion);
        }
    }

    /** kotlinx.coroutines' FlowCollector whose emit a resumed continuation re-enters (proceed). */
    public interface ContinuationOwner extends FlowCollector {
        default Object proceed(Object value, Continuation continuation) {
            return emit(value, continuation);
        }
    }

    /** kotlinx.coroutines' AbortFlowException, which a limiting collector throws (Kotlin cannot reach it). */
    public static RuntimeException abortFlow(Object owner) {
        return new AbortFlowException(owner);
    }
}
