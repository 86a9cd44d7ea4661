package unnamed;

import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuComponent;
import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.ui.node.SemanticsModifierNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.unit.DensityKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;
import androidx.compose.runtime.snapshots.StateRecord;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * The names that the Compose library pieces (issue 11) use for real library types, imported there
 * one by one: each is the real type under the piece's name, or a small adapter onto it.
 */
public final class ComposePieceTypes {
    private ComposePieceTypes() {
    }

    /** foundation's Interaction. */
    public interface d71 extends Interaction {}

    /** foundation's TextContextMenuComponent, its key readable as a field. */
    public abstract static class MenuItemBase extends TextContextMenuComponent {
        public final Object key;

        protected MenuItemBase(Object key) {
            super(key);
            this.key = key;
        }
    }

    /** foundation-layout's Arrangement placement helpers. */
    public static final class ComposeWidgets {
        public static void placeAtEnd(int totalSize, int[] sizes, int[] outPositions, boolean reverseInput) {
            Arrangement.INSTANCE.placeRightOrBottom$foundation_layout(totalSize, sizes, outPositions, reverseInput);
        }

        public static void placeAtStart(int[] sizes, int[] outPositions, boolean reverseInput) {
            Arrangement.INSTANCE.placeLeftOrTop$foundation_layout(sizes, outPositions, reverseInput);
        }
    }

    /** foundation-layout's Arrangement.Vertical, arranged without the density, as top to bottom. */
    public interface Arranger extends Arrangement.Vertical {
        void arrange(int totalSize, LayoutDirection layoutDirection, int[] sizes, int[] outPositions);

        @Override
        default void arrange(Density density, int totalSize, int[] sizes, int[] outPositions) {
            arrange(totalSize, LayoutDirection.Ltr, sizes, outPositions);
        }
    }

    /** runtime's StateRecord under the names a record piece overrides: assign, create, create(long). */
    public abstract static class RecordBase extends StateRecord {
        protected RecordBase(long snapshotId) {
            super(snapshotId);
        }

        public abstract void copyFrom(RecordBase value);

        public abstract RecordBase copy();

        public abstract RecordBase withId(long snapshotId);

        @Override
        public final void assign(StateRecord value) {
            copyFrom((RecordBase) value);
        }

        @Override
        public final StateRecord create() {
            return copy();
        }

        @Override
        public final StateRecord create(long snapshotId) {
            return withId(snapshotId);
        }
    }

    /** The snapshot system's global lock. */
    public static final class SnapshotLock {
        public static final Object lock = SnapshotKt.getLock();
    }

    /** A Modifier.Element whose foldIn and all are written as fold(operation, initial) and test(predicate). */
    public interface Modifier extends androidx.compose.ui.Modifier.Element {
        Object fold(Function2 operation, Object initial);

        boolean test(CoroutineContext predicate);

        @Override
        default Object foldIn(Object initial, Function2 operation) {
            return fold(operation, initial);
        }

        @Override
        default boolean all(Function1 predicate) {
            return test(predicate::invoke);
        }
    }

    /** kotlin's Function1 whose invoke is written as invokeSuspend. */
    public interface CoroutineContext extends Function1 {
        Object invokeSuspend(Object value);

        @Override
        default Object invoke(Object value) {
            return invokeSuspend(value);
        }
    }

    /** ui's Modifier.Node. */
    public abstract static class ModifierNode extends androidx.compose.ui.Modifier.Node {}

    /** ui's SemanticsModifierNode, its applySemantics written as writeTo(PropertyWriter). */
    public interface Writable extends SemanticsModifierNode {
        void writeTo(PropertyWriter writer);

        @Override
        default void applySemantics(SemanticsPropertyReceiver receiver) {
            writeTo(receiver::set);
        }
    }

    /** SemanticsPropertyReceiver.set. */
    public interface PropertyWriter {
        void write(SemanticsPropertyKey key, Object value);
    }

    /** The semantics properties' delegate table (SemanticsPropertiesKt's $$delegatedProperties). */
    public static final class SemanticsTable {
        public static final KProperty[] entries = delegatedProperties();

        private static KProperty[] delegatedProperties() {
            try {
                java.lang.reflect.Field field = SemanticsPropertiesKt.class.getDeclaredField("$$delegatedProperties");
                field.setAccessible(true);
                return (KProperty[]) field.get(null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Semantics property keys: STRING_VALUE is the test tag. */
    public static final class SemanticsKeys {
        public static final SemanticsPropertyKey STRING_VALUE = SemanticsProperties.INSTANCE.getTestTag();
    }

    /** ui-unit's Density(density, fontScale). */
    public static final class er2 {
        public static Density a(float density, float fontScale) {
            return DensityKt.Density(density, fontScale);
        }
    }

    /** kotlin's coerceIn for floats. */
    public static final class Ranges {
        public static float clamp(float value, float minimum, float maximum) {
            return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
        }
    }

    /** kotlin's Lambda base of a function object. */
    public abstract static class oc1 extends kotlin.jvm.internal.Lambda<Object> {
        protected oc1(int arity) {
            super(arity);
        }
    }

    /** kotlin's coerceIn for doubles. */
    public static final class ox0 {
        public static double c(double value, double minimum, double maximum) {
            return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
        }
    }

    /** ui's ModifierNodeElement with create and update written as a and b. */
    public abstract static class kq1 extends androidx.compose.ui.node.ModifierNodeElement<androidx.compose.ui.Modifier.Node> {
        public abstract androidx.compose.ui.Modifier.Node a();

        public abstract void b(androidx.compose.ui.Modifier.Node node);

        @Override
        public final androidx.compose.ui.Modifier.Node create() {
            return a();
        }

        @Override
        public final void update(androidx.compose.ui.Modifier.Node node) {
            b(node);
        }
    }

    /** ui's SemanticsModifier of an element whose node is a CoreSemanticsModifierNode: its configuration is the node's. */
    public interface dq1 extends androidx.compose.ui.semantics.SemanticsModifier {
        @Override
        default androidx.compose.ui.semantics.SemanticsConfiguration getSemanticsConfiguration() {
            androidx.compose.ui.semantics.CoreSemanticsModifierNode node =
                    (androidx.compose.ui.semantics.CoreSemanticsModifierNode) ((kq1) this).a();
            androidx.compose.ui.semantics.SemanticsConfiguration configuration = new androidx.compose.ui.semantics.SemanticsConfiguration();
            configuration.setMergingSemanticsOfDescendants(node.getMergeDescendants());
            node.getProperties().invoke(configuration);
            return configuration;
        }
    }

    /** Restricted suspend members called with their continuation. */
    public static final class Suspending {
        public static Object awaitPointerEvent(androidx.compose.ui.input.pointer.AwaitPointerEventScope scope,
                androidx.compose.ui.input.pointer.PointerEventPass pass, kotlin.coroutines.Continuation continuation) {
            return scope.awaitPointerEvent(pass, continuation);
        }

        public static Object yield(kotlin.sequences.SequenceScope scope, Object value, kotlin.coroutines.Continuation continuation) {
            return scope.yield(value, continuation);
        }
    }

    /** A placement block: kotlin's Function1 whose invoke is written as layout(placementScope). */
    public interface LayoutCallback extends Function1 {
        Object layout(Object placementScope);

        @Override
        default Object invoke(Object placementScope) {
            return layout(placementScope);
        }
    }

    /** ui's PlacementScope.place(placeable, x, y). */
    public static final class Placer {
        public static void place(androidx.compose.ui.layout.Placeable.PlacementScope scope,
                androidx.compose.ui.layout.Placeable placeable, int x, int y) {
            scope.place(placeable, x, y, 0f);
        }
    }

    /** kotlin's Unit. */
    public static final class VoidResult {
        public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
    }

    // ---- Helper x2's block: runtime, ui and animation pieces (ChainIterable, ComputeStep,
    // CounterHandle, StateDelegate, FrictionModel). ----

    private static UnsupportedOperationException libraryCode() {
        return new UnsupportedOperationException("library code");
    }

    /** kotlin's KMappedMarker, the marker of a Kotlin read-only collection. */
    public interface MappedMarker extends kotlin.jvm.internal.markers.KMappedMarker {}

    /**
     * runtime's CompositionGroup as the slot table's source-information group: R8 kept only its
     * iterator, equals and hashCode, so the members it dropped throw here.
     */
    public interface GroupNode extends androidx.compose.runtime.tooling.CompositionGroup {
        @Override
        default Object getKey() {
            throw libraryCode();
        }

        @Override
        default String getSourceInfo() {
            throw libraryCode();
        }

        @Override
        default Object getNode() {
            throw libraryCode();
        }

        @Override
        default Iterable<Object> getData() {
            throw libraryCode();
        }

        @Override
        default Iterable<androidx.compose.runtime.tooling.CompositionGroup> getCompositionGroups() {
            throw libraryCode();
        }

        @Override
        default boolean isEmpty() {
            throw libraryCode();
        }
    }

    // ComputeStep is the gap-buffer change list's Operation.EndCompositionScope (no ints, two
    // objects: the action, a Function1, and the Composition it is invoked with). Operation is
    // sealed and its only constructor Java sees is private, so the operation and what execute gets
    // are declared: the library does the work.

    /** runtime's gap-buffer Operation: ints, objects, and the mask of defaulted arguments. */
    public abstract static class OperationStep {
        protected OperationStep(int ints, int objects, int defaults) {}

        public abstract void execute(SlotFrame frame, NodeApplier applier, Tracker tracker,
                SlotEditor slots, Provider2 rules);
    }

    /** OperationArgContainer: slot is getObject (mangled for its value-class argument). */
    public interface SlotFrame {
        Object slot(int index);
    }

    /**
     * runtime's Applier under the names the appliers write (LayoutNodeApplier, ui's UiApplier):
     * insertAt is insertBottomUp, onRemoved insertTopDown, removeAt remove, current getCurrent.
     */
    public interface NodeApplier extends androidx.compose.runtime.Applier<Object> {
        void insertAt(int index, Object instance);

        void onRemoved(int index, Object instance);

        void removeAt(int index, int count);

        Object current();

        @Override
        default void insertBottomUp(int index, Object instance) {
            insertAt(index, instance);
        }

        @Override
        default void insertTopDown(int index, Object instance) {
            onRemoved(index, instance);
        }

        @Override
        default void remove(int index, int count) {
            removeAt(index, count);
        }

        @Override
        default Object getCurrent() {
            return current();
        }
    }

    /** runtime's RememberManager, as execute gets it. */
    public interface Tracker {}

    /** The gap-buffer SlotWriter, as execute gets it. */
    public interface SlotEditor {}

    /** OperationErrorContext, as execute gets it. */
    public interface Provider2 {}

    /** The action: a Function1 whose invoke is attach. */
    public interface ReceiverNode {
        void attach(AttachedValue value);
    }

    /** runtime's Composition, as the action gets it. */
    public interface AttachedValue {}

    // CounterHandle is the derived-state observer of GapComposer (kind 0) and of
    // SnapshotStateObserver.ObservedScopeMap: start and done count nesting up and down. Both
    // counters are private fields that only synthetic accessors reach, so their owners are declared.

    /** GapComposer: nesting is its private childrenComposing. */
    public abstract static class Composer {
        public int nesting;
    }

    /** SnapshotStateObserver.ObservedScopeMap: nesting is its private deriveStateScopeCount. */
    public abstract static class ObservationState {
        public int nesting;
    }

    /** runtime's ValueHolder: read is readValue; a lazy holder makes no provided value. */
    public interface StateReader extends androidx.compose.runtime.ValueHolder<Object> {
        Object read(ReadScope reader);

        @Override
        default Object readValue(androidx.compose.runtime.PersistentCompositionLocalMap map) {
            return read(new ReadScope(map));
        }

        @Override
        default androidx.compose.runtime.ProvidedValue<Object> toProvided(
                androidx.compose.runtime.CompositionLocal<Object> local) {
            throw libraryCode();
        }
    }

    /** The PersistentCompositionLocalMap a value holder is read in. */
    public static final class ReadScope {
        public final androidx.compose.runtime.PersistentCompositionLocalMap map;

        public ReadScope(androidx.compose.runtime.PersistentCompositionLocalMap map) {
            this.map = map;
        }
    }

    // FrictionModel merges animation's FlingCalculator (mass and stiffness are its friction and
    // magicPhysicalCoefficient: decay is flingInfo, logRatio getSplineDeceleration) with
    // graphics-shapes' AngleMeasurer (the same fields as centerX and centerY: signedDistance is
    // measureCubic).

    /** FlingCalculator.FlingInfo as R8 left it: made empty, then velocity, distance and duration set. */
    public static final class br0 {
        public float a;
        public float b;
        public long c;
    }

    /** FlingCalculator.kt's private DecelerationRate, which Java cannot reach: the library holds it. */
    public abstract static class cr0 {
        public static double a;
    }

    /** The fling spline's private table, which Java cannot reach: the library holds it. */
    public abstract static class k8 {
        public static float[] a;
    }

    /** graphics-shapes' Cubic: a, b are its second anchor; the field a its points. */
    public static class t70 extends androidx.graphics.shapes.Cubic {
        public final float[] a;

        public t70(float[] points) {
            super(points);
            this.a = points;
        }

        public final float a() {
            return getAnchor1X();
        }

        public final float b() {
            return getAnchor1Y();
        }
    }

    /** graphics-shapes' Utils: a is angle, c TwoPi, d positiveModulo. */
    public static final class ff3 {
        public static final float c = androidx.graphics.shapes.Utils.getTwoPi();

        public static float a(float x, float y) {
            return androidx.graphics.shapes.Utils.angle(x, y);
        }

        public static float d(float num, float mod) {
            return androidx.graphics.shapes.Utils.positiveModulo(num, mod);
        }
    }

    // ValueModifier: a ModifierNodeElement of one value whose node (not identified here: no node in
    // the ui, foundation, animation or material3 jars sets one value and then runs one change hook)
    // is declared.

    /** ui's ModifierNodeElement whose update takes the piece's ModifierNode. */
    public abstract static class ModifierNodeElement
            extends androidx.compose.ui.node.ModifierNodeElement<androidx.compose.ui.Modifier.Node> {
        public abstract void update(ModifierNode node);

        @Override
        public final void update(androidx.compose.ui.Modifier.Node node) {
            update((ModifierNode) node);
        }
    }

    /** A library type not identified here: the element's value. */
    public interface ModifierValue {}

    /** A library class not identified here: the node that holds the value. */
    public static class ValueModifierNode extends ModifierNode {
        public ModifierValue value;

        public void onValueChanged() {
            throw libraryCode();
        }
    }

    /** kotlin's Intrinsics.areEqual. */
    public static final class ObjectChecks {
        public static boolean areEqual(Object first, Object second) {
            return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
        }
    }

    // ===== helper x3 (foundation / material3 leftovers) =====

    /** kotlinx.coroutines launch with its defaults: bit 0 of mask = no context given. */
    public static final class AnimationSpec {
        public static kotlinx.coroutines.Job f(kotlinx.coroutines.CoroutineScope scope,
                kotlin.coroutines.CoroutineContext context, Function2 block, int mask) {
            return kotlinx.coroutines.BuildersKt.launch(scope, (mask & 1) != 0 ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : context, kotlinx.coroutines.CoroutineStart.DEFAULT, block);
        }
    }

    /** foundation's requirePrecondition failure: throwIllegalArgumentException. */
    public static final class Preconditions {
        public static void a(String message) {
            androidx.compose.foundation.internal.InlineClassHelperKt.throwIllegalArgumentException(message);
        }
    }

    /** runtime's updateChangedFlags. */
    public static final class ez0 {
        public static int l(int flags) {
            return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
        }
    }

    /** ui's Modifier.Companion, the empty modifier. */
    public static final class Colors {
        public static final androidx.compose.ui.Modifier EMPTY = androidx.compose.ui.Modifier.Companion;
    }

    /** runtime's Composer.Empty, the slot marker of a value not remembered yet. */
    public static final class ComposerSlots {
        public static final Object EMPTY = androidx.compose.runtime.Composer.Companion.getEmpty();
    }

    /** ui's stringResource(id). */
    public static final class ComposeResources {
        public static String stringResource(int id, androidx.compose.runtime.Composer composer) {
            return androidx.compose.ui.res.StringResources_androidKt.stringResource(id, composer, 0);
        }
    }

    /** runtime's rememberComposableLambda(key, tracked, block). */
    public static final class ComposableLambdas {
        public static androidx.compose.runtime.internal.ComposableLambda rememberLambda(int key, Object block,
                androidx.compose.runtime.Composer composer) {
            return androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
        }
    }

    /** foundation's BasicSecureTextField through SecureFieldPieces, with one changed word as the content passes it. */
    public static final class ObscuredTextField {
        public static void compose(androidx.compose.foundation.text.input.TextFieldState state, androidx.compose.ui.Modifier modifier,
                boolean enabled, androidx.compose.ui.text.TextStyle textStyle, androidx.compose.foundation.text.KeyboardOptions keyboardOptions,
                androidx.compose.foundation.text.input.KeyboardActionHandler onKeyboardAction,
                androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, SecureFieldPieces.SolidColorBrush cursorBrush,
                androidx.compose.foundation.text.input.TextFieldDecorator decorator, int textObfuscationMode, char textObfuscationCharacter,
                Function2 onTextLayout, androidx.compose.runtime.Composer composer, int changed) {
            SecureFieldPieces.SecureTextField.compose(state, modifier, enabled, textStyle, keyboardOptions, onKeyboardAction,
                    interactionSource, cursorBrush, decorator, textObfuscationMode, textObfuscationCharacter, onTextLayout,
                    composer, changed, 0);
        }
    }
}
