package unnamed;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.RepeatMode;
import androidx.compose.animation.core.VectorizedAnimationSpec;

/**
 * The names that the library pieces no analysis could place use (imported there one by one).
 * Where the neighbour turned out to be a real library class, the type here is that class under
 * the piece's name. The others stand for library classes not identified here (no class on the
 * class path has their shape), or for the parts of a real class that Java cannot reach (said
 * where so): each only declares what its piece's lines need, the constructors it calls and the
 * members it overrides or reads, abstract where the library does the work; a member the piece
 * calls throws, as the library's own code is not here.
 */
public final class UnplacedLibraryTypes {
    private UnplacedLibraryTypes() {
    }

    private static UnsupportedOperationException library() {
        return new UnsupportedOperationException("library code");
    }

    // Alignment, EmptyObject: two shared empty instances of one base.

    /** A library class not identified here: the base of the empty singletons. */
    public abstract static class EmptyBase {}

    // AnimationState: a mutable progress record.

    /** A library class not identified here: the record's base. */
    public abstract static class AnimationSpec {}

    /** A library type not identified here: the spec the record holds. */
    public interface AnimationSource {}

    // DefaultInsets.

    /** A library class not identified here: the base that gives the insets their behaviour. */
    public abstract static class InsetsBase {}

    // DefaultRandomness: a randomness source built once from a config with seed 0.

    /** A library type not identified here: what the default source implements. */
    public interface RandomSource {}

    /** A library type not identified here: the randomness the factory makes. */
    public interface Randomness {}

    /** A library class not identified here: the factory's config. */
    public static final class SourceConfig {
        public long seed;
    }

    /** A library class not identified here: makes a randomness from a config. */
    public abstract static class RandomnessFactory {
        public static Randomness create(SourceConfig config) {
            throw library();
        }
    }

    // FeatureFlag is animation-core's VectorizedFiniteAnimationSpec, RequestFactory its
    // InfiniteRepeatableSpec (animation, repeat mode, start offset 0) as R8 inlined its vectorize:
    // the piece builds the VectorizedInfiniteRepeatableSpec field by field, which keeps its
    // constructor and fields private, calls the duration-based spec's vectorize without its
    // converter and reads the vectorized tween's millis as fields. Java reaches none of that, so
    // those types are declared, the library doing the work.

    /** The DurationBasedAnimationSpec that repeats, with its vectorize without the converter. */
    public interface DurationBasedSpec {
        VectorizedTween vectorize();
    }

    /** The vectorized tween: its duration and delay in milliseconds. */
    public abstract static class VectorizedTween {
        public long durationMillis;
        public long delayMillis;
    }

    /** VectorizedInfiniteRepeatableSpec with the fields the piece sets. */
    public static final class VectorizedRepeatableSpec implements VectorizedAnimationSpec {
        public VectorizedTween animation;
        public RepeatMode repeatMode;
        public long durationNanos;
        public long initialStartOffset;

        @Override
        public boolean isInfinite() {
            throw library();
        }

        @Override
        public AnimationVector getValueFromNanos(long playTimeNanos, AnimationVector initialValue,
                AnimationVector targetValue, AnimationVector initialVelocity) {
            throw library();
        }

        @Override
        public AnimationVector getVelocityFromNanos(long playTimeNanos, AnimationVector initialValue,
                AnimationVector targetValue, AnimationVector initialVelocity) {
            throw library();
        }

        @Override
        public long getDurationNanos(AnimationVector initialValue, AnimationVector targetValue,
                AnimationVector initialVelocity) {
            throw library();
        }
    }

    // LayoutModifierBase.

    /** A library class not identified here: the layout modifier's base. */
    public abstract static class LayoutModifierParent {}

    // LayoutState: mutable layout values.

    /** A library type not identified here: the clip shape. */
    public interface ClipShape {}

    /** A library type not identified here: the transform. */
    public interface Matrix {}

    /** A library type not identified here: the anchor. */
    public interface LayoutAnchor {}

    // NodeVisitor has the shape of BouncyCastle's DEROutputStream: writeElements, writePrimitive,
    // writePrimitives and getDERSubStream, each element's toASN1Primitive().toDERObject() encoding
    // itself with its tag (Asn1Encodable, Asn1Primitive). The stream, toDERObject and encode
    // are package-private in a signed package, which Java can neither reach nor join, and the
    // piece's constructor (int, Object) is R8's merge, so the three stay declared.

    /** BouncyCastle's ASN1OutputStream as DEROutputStream extends it (package-private there). */
    public abstract static class Asn1OutputStream {
        protected Asn1OutputStream(int kind, Object target) {}

        public abstract void writeElements(Asn1Encodable[] elements);

        public abstract void writePrimitive(Asn1Primitive node);

        public abstract void writePrimitives(Asn1Primitive[] nodes);

        public abstract Asn1OutputStream getDERSubStream();
    }

    /** ASN1Encodable as the stream reads it. */
    public interface Asn1Encodable {
        Asn1Primitive toASN1Primitive();
    }

    /** ASN1Primitive as the stream reads it: encode is package-private there. */
    public abstract static class Asn1Primitive {
        public abstract Asn1Primitive toDERObject();

        public abstract void encode(Asn1OutputStream visitor, boolean withTag);
    }

    // PassthroughHolder.

    /** A library type not identified here: the wrapped component. */
    public interface Component {}

    /** A library class not identified here: wraps a component. */
    public abstract static class ComponentWrapper {
        protected ComponentWrapper(Component component) {}
    }

    // ResourceProvider.

    /** A library type not identified here: a value source. */
    public interface ValueSource {}

    /** A library type not identified here: the data a source reads from. */
    public interface SourceData {}

    // ScopedViewBase.

    /** A library class not identified here: the scoped view's base. */
    public abstract static class ScopedViewParent {}

    /** A library type not identified here: the interface the scoped view adds. */
    public interface ScopedViewInterface {}

    // SelectionMode: an enum constant's own class.

    /** A library class not identified here: the constant's base, built from name and ordinal. */
    public abstract static class NamedConstant {
        protected NamedConstant(String name, int ordinal) {}
    }

    // DelegatingSupplier, DeferredAction: a supplier that reads through its source afresh, and two
    // merged dispose actions on the same kind of target.

    /** A library type not identified here: two readable values. */
    public interface ValueSupplier {
        Object a();

        Object c();
    }

    /** A library class not identified here: the source and target the two pieces hold. */
    public abstract static class SupplierSource {
        public Object a;

        public abstract ValueSupplier supplier();

        public abstract void i();
    }

    /** A library type not identified here: a field type of the supplier. */
    public interface SupplierCache {}

    /** A library type not identified here: a field type of the supplier. */
    public interface SupplierHolder {}

    /** A library type not identified here: an action run once. */
    public interface RunOnceAction {
        void run();
    }

    // BufferedDigest.

    /** A library class not identified here: the base, told whether it is the server side. */
    public abstract static class CipherBase {
        protected CipherBase(boolean isServer) {}
    }

    /** A library type not identified here: the digest buffer. */
    public interface DigestBuffer {}

    // ScopeWrapper, TypedKeyWrapper: two bases that only pass a hash function on.

    /** A library type not identified here: the hash function. */
    public interface HashFunction {}

    /** A library class not identified here: built from a hash function. */
    public abstract static class DigestBase {
        protected DigestBase(HashFunction function) {}
    }

    // KeyFactoryProvider.

    /** A library class not identified here: the provider's base. */
    public abstract static class ProviderBase {}

    // NodeRefPair, ScrollConfig: plain holders.

    /** A library type not identified here: a holder's first reference. */
    public interface HolderReference {}

    /** A library type not identified here: a holder's value. */
    public interface HolderValue {}

    /** A library type not identified here: the holder's easing. */
    public interface Interpolator {}

    // GeneralUtils: R8 merged these library classes with others, so nothing in a jar has their shape.

    /** A library class not identified here: the scratch buffer GeneralUtils keeps (merged kind 6). */
    public static final class ScratchBuffer {
        public ScratchBuffer(int kind) {}
    }

    /** A library class not identified here: the lock of the view-model scope (merged kind 29). */
    public static final class ScopeLock {
        public ScopeLock(int kind) {}
    }

    /** A library class not identified here: a layout child's parent data. */
    public abstract static class ParentDataHolder {
        public Object value;
    }

    /** A library class not identified here: two sizes that add up. */
    public abstract static class SizePair {
        public int j;
        public int k;
    }

    /**
     * A library class not identified here: the fling constants the edge-effect absorb check reads
     * (friction and the deceleration exponent's two terms).
     */
    public abstract static class EdgeFlingConstants {
        public static double friction;
        public static double exponentNumerator;
        public static double exponentDenominator;
    }

    // KeyedCache is foundation's LazyLayoutItemContentFactory, SnapshotHolder its CachedItemContent.

    /**
     * foundation's lazy-layout item provider as R8 inlined it into getContentType (most likely the
     * package-private LazyListItemProviderImpl): keyIndex its key index map.
     */
    public abstract static class LazyItemProvider {
        public androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap keyIndex;

        public abstract Object getContentType(int index);
    }

    /**
     * The R8-merged lambda class whose kind 19 is CachedItemContent's content lambda (private to the
     * library: item provider, SkippableItem under the saveable state holder, dispose of the entry):
     * with the factory and the cached item.
     */
    public static final class ItemContentLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
        public final int kind;
        public Object factory;
        public Object item;

        public ItemContentLambda(int kind) {
            this.kind = kind;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            throw library();
        }
    }

    // ListScrollLambda: foundation's LazyLayoutSemanticsModifierNode index-for-key and scroll-to-index
    // lambdas. The node is package-private and keeps its item provider in a private field, and its
    // scroll lambda takes that node: Java reaches neither, so both are declared.

    /** foundation's LazyLayoutSemanticsModifierNode: itemProvider its itemProviderLambda. */
    public abstract static class LazyListNode extends androidx.compose.ui.Modifier.Node {
        public kotlin.jvm.functions.Function0<?> itemProvider;

        public final kotlinx.coroutines.CoroutineScope coroutineScope() {
            return getCoroutineScope();
        }
    }

    /** The node's launched { state.scrollToItem(index) } (updateCachedSemanticsValues$3$2). */
    public static final class ScrollToIndexBlock implements kotlin.jvm.functions.Function2<Object, Object, Object> {
        public ScrollToIndexBlock(LazyListNode node, int index, kotlin.coroutines.Continuation<?> completion) {}

        @Override
        public Object invoke(Object scope, Object continuation) {
            throw library();
        }
    }

    // DispatchLambda: the restart lambdas of three library composables not identified here
    // (UnidentifiedComposables.contentWithParameter and contentWithFlags, and FlagActionComposable.compose declared here).

    /** A library type not identified here: kind 0's composable parameter. */
    public interface KindZeroParameter {}

    /** A library type not identified here: kind 1's composable parameter. */
    public interface KindOneParameter {}

    /** A library composable not identified here (a flag, an action, a modifier), from an R8-merged holder. */
    public static final class FlagActionComposable {
        public static void compose(Boolean flag, kotlin.jvm.functions.Function0 action, androidx.compose.ui.Modifier modifier,
                androidx.compose.runtime.Composer composer, int changed, int defaults) {
            throw library();
        }
    }

    // ErrorStateComposable: material3's OutlinedSecureTextField content. Its lambdas are private to
    // the library (or R8 inlined them from public code into classes of their own), so they are
    // declared with the fields the content sets; the container composes the library's own.

    /** The label's semantics lambda (kind 27 of an R8-merged class). */
    public static final class PropertyBuilder implements kotlin.jvm.functions.Function1<Object, Object> {
        public PropertyBuilder(int kind) {}

        @Override
        public Object invoke(Object receiver) {
            throw library();
        }
    }

    /** material3's defaultErrorSemantics lambda (kind 6 of an R8-merged class): the error with message. */
    public static final class SemanticsLambda implements kotlin.jvm.functions.Function1<Object, Object> {
        public String message;

        public SemanticsLambda(int kind) {}

        @Override
        public Object invoke(Object receiver) {
            throw library();
        }
    }

    /**
     * The outlined container lambda (kind 1 of an R8-merged class) with the fields the content sets.
     * It composes material3's own (SecureTextFieldKt$OutlinedSecureTextField$1$2, package-private,
     * reached by an access class).
     */
    public static final class ContainerContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {
        public boolean enabled;
        public boolean isError;
        public androidx.compose.foundation.interaction.MutableInteractionSource interactionSource;
        public androidx.compose.material3.TextFieldColors colors;
        public androidx.compose.ui.graphics.Shape shape;

        public ContainerContent(int kind) {}

        @Override
        public Object invoke(Object composer, Object changed) {
            return androidx.compose.material3.SecureTextFieldAccess.container(enabled, isError, interactionSource, colors, shape)
                    .invoke(composer, changed);
        }
    }

    /**
     * The decorator that OutlinedTextFieldDefaults.decorator returns, as R8 inlined it: onRetry is
     * one composable slot.
     */
    public static final class DecoratorContent implements androidx.compose.foundation.text.input.TextFieldDecorator {
        public androidx.compose.foundation.text.input.TextFieldState state;
        public androidx.compose.material3.TextFieldLabelPosition labelPosition;
        public kotlin.jvm.functions.Function3 label;
        public kotlin.jvm.functions.Function2 onRetry;
        public boolean enabled;
        public boolean isError;
        public androidx.compose.foundation.interaction.MutableInteractionSource interactionSource;
        public androidx.compose.foundation.layout.PaddingValues contentPadding;
        public androidx.compose.material3.TextFieldColors colors;
        public androidx.compose.runtime.internal.ComposableLambda container;

        @Override
        public void Decoration(kotlin.jvm.functions.Function2 innerTextField, androidx.compose.runtime.Composer composer, int changed) {
            throw library();
        }
    }
    // MappedSlots: per-slot value pairs with a change notifier. Its typed maps are collection's
    // MutableIntObjectMap; the rest matches no class on the class path (foundation 1.11.4's style
    // classes, ResolvedStyle and StyleOuterNode, have another shape).

    private static <T> T unknown() {
        throw library();
    }

    /** A library type not identified here (read like CompositionLocalAccessorScope): apply reads a local. */
    public interface LocalReader {
        Object apply(LocalKey key);
    }

    /** A library type not identified here (read like Density): weight and scale. */
    public interface Weighted {
        float getWeight();

        float getScale();
    }

    /** A library type not identified here: the key that apply reads. */
    public interface LocalKey {}

    /** A library type not identified here: the node that flush binds. */
    public interface AttachedNode {}

    /** A library type not identified here: one slot's value. */
    public interface SlotValue {}

    /** A library class not identified here: the UNSPECIFIED value. */
    public static final class LazyLoading {
        public static final SlotValue UNSPECIFIED = unknown();
    }

    /** A library class not identified here: the DEFAULT value. */
    public static final class SlotValues {
        public static final SlotValue DEFAULT = unknown();
    }

    /** A library class not identified here: reads a local at a node. */
    public static final class Locals {
        public static Object read(AttachedNode node, LocalKey key) {
            throw library();
        }
    }

    /** A library class not identified here: a set of slots. */
    public static class SlotSet {
        public void include(SlotSet other) {
            throw library();
        }

        public int diffHigh(int high, SlotSet other) {
            throw library();
        }

        public long diffLow(SlotSet other, long low) {
            throw library();
        }

        public void collect(SlotSet into, long low, int high) {
            throw library();
        }

        public void dispatch(long flags) {
            throw library();
        }
    }

    /** A library class not identified here: slot masks and their packing. */
    public static final class SlotBits {
        public static final SlotSet EMPTY = unknown();
        public static final long FLAG_1_LOW = UnplacedLibraryTypes.<Long>unknown();
        public static final long FLAG_2_LOW = UnplacedLibraryTypes.<Long>unknown();
        public static final long FLAG_4_LOW = UnplacedLibraryTypes.<Long>unknown();
        public static final long FLAG_8_LOW = UnplacedLibraryTypes.<Long>unknown();
        public static final long FLAG_16_LOW = UnplacedLibraryTypes.<Long>unknown();
        public static final long FLAG_32_LOW = UnplacedLibraryTypes.<Long>unknown();
        public static final int FLAG_1_HIGH = UnplacedLibraryTypes.<Integer>unknown();
        public static final int FLAG_2_HIGH = UnplacedLibraryTypes.<Integer>unknown();
        public static final int FLAG_4_HIGH = UnplacedLibraryTypes.<Integer>unknown();
        public static final int FLAG_8_HIGH = UnplacedLibraryTypes.<Integer>unknown();
        public static final int FLAG_16_HIGH = UnplacedLibraryTypes.<Integer>unknown();
        public static final int FLAG_32_HIGH = UnplacedLibraryTypes.<Integer>unknown();

        public static long low(int high, long low) {
            throw library();
        }

        public static int high(int high, long low) {
            throw library();
        }

        public static int fromHigh(int high) {
            throw library();
        }

        public static int fromLow(long low) {
            throw library();
        }

        public static void report(SlotSet into, SlotSet set, AutofillNotifier notifier, long low, int high, SlotSet delta) {
            throw library();
        }
    }

    /** A library class not identified here: tracks slot values under lock, its store a MutableIntObjectMap. */
    public static class AutofillNotifier {
        public Object lock;
        public Object store;

        public AutofillNotifier(int capacity) {
        }

        public long changes() {
            throw library();
        }

        public boolean update(int slot, boolean changed, SlotValue value) {
            throw library();
        }

        public void bind(AttachedNode node) {
            throw library();
        }
    }

    /** A library class not identified here: an entry of the notifier's store. */
    public static class SlotEntry {
        public EntryState state;
    }

    /** A library type not identified here: an entry's state. */
    public abstract static class EntryState {
        public static final EntryState Untouched = unknown();

        public abstract int ordinal();
    }
}
