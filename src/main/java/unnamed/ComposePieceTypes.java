package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import kotlin.reflect.KProperty;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * The names that the Compose library pieces use for real library types, imported there
 * one by one: each is the real type under the piece's name, or a small adapter onto it.
 */
public final class ComposePieceTypes {
    private ComposePieceTypes() {
    }

    /** foundation-layout's Arrangement.Vertical, arranged without the density, as top to bottom. */
    public interface Arranger extends Arrangement.Vertical {
        void arrange(int totalSize, LayoutDirection layoutDirection, int[] sizes, int[] outPositions);

        @Override
        default void arrange(Density density, int totalSize, int[] sizes, int[] outPositions) {
            arrange(totalSize, LayoutDirection.Ltr, sizes, outPositions);
        }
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

    /** ui's SemanticsModifier of an element whose node is a CoreSemanticsModifierNode: its configuration is the node's. */
    public interface NodeSemanticsModifier extends androidx.compose.ui.semantics.SemanticsModifier {
        @Override
        default androidx.compose.ui.semantics.SemanticsConfiguration getSemanticsConfiguration() {
            androidx.compose.ui.semantics.CoreSemanticsModifierNode node =
                    (androidx.compose.ui.semantics.CoreSemanticsModifierNode) ((androidx.compose.ui.node.ModifierNodeElement<?>) this).create();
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

    /** ui's PlacementScope.place(placeable, x, y). */
    public static final class Placer {
        public static void place(androidx.compose.ui.layout.Placeable.PlacementScope scope,
                androidx.compose.ui.layout.Placeable placeable, int x, int y) {
            scope.place(placeable, x, y, 0f);
        }
    }

    private static UnsupportedOperationException libraryCode() {
        return new UnsupportedOperationException("library code");
    }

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
                SlotEditor slots, ErrorContext rules);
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
    public interface ErrorContext {}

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
    public abstract static class GapComposer {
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
    public static final class FlingInfo {
        public float velocity;
        public float distance;
        public long duration;
    }

    /** FlingCalculator.kt's private DecelerationRate, which Java cannot reach: the library holds it. */
    public abstract static class FlingConstants {
        public static double decelerationRate;
    }

    // ValueModifier: a ModifierNodeElement of one value whose node (not identified here: no node in
    // the ui, foundation, animation or material3 jars sets one value and then runs one change hook)
    // is declared.

    /** A library type not identified here: the element's value. */
    public interface ModifierValue {}

    /** A library class not identified here: the node that holds the value. */
    public static class ValueModifierNode extends androidx.compose.ui.Modifier.Node {
        public ModifierValue value;

        public void onValueChanged() {
            throw libraryCode();
        }
    }

    /** runtime's rememberComposableLambda(key, tracked, block). */
    public static final class ComposableLambdas {
        public static androidx.compose.runtime.internal.ComposableLambda rememberLambda(int key, Object block,
                androidx.compose.runtime.Composer composer) {
            return androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
        }
    }
}
