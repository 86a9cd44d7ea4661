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

    /** String concatenation outline: prefix, the value, suffix. */
    public static final class qa1 {
        public static String j(int value, String prefix, String suffix) {
            return prefix + value + suffix;
        }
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

    /** kotlin's Result.throwOnFailure on a raw result. */
    public static final class na1 {
        public static void j(Object result) {
            kotlin.ResultKt.throwOnFailure(result);
        }

        /** foundation's awaitAllPointersUp(pass), called with its continuation. */
        public static Object b(androidx.compose.ui.input.pointer.AwaitPointerEventScope scope,
                androidx.compose.ui.input.pointer.PointerEventPass pass, kotlin.coroutines.Continuation continuation) {
            return androidx.compose.foundation.gestures.ForEachGestureKt.awaitAllPointersUp(scope, pass, continuation);
        }
    }

    /** Throws an IllegalStateException with the message. */
    public static final class yb1 {
        public static Void l(String message) {
            throw new IllegalStateException(message);
        }
    }

    /** kotlin's Lambda base of a function object. */
    public abstract static class oc1 extends kotlin.jvm.internal.Lambda {
        protected oc1(int arity) {
            super(arity);
        }
    }

    /** kotlin's Function1 whose invoke is written as b. */
    public interface zv0 extends Function1 {
        Object b(Object value);

        @Override
        default Object invoke(Object value) {
            return b(value);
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

    // ===== helper x3 (foundation / material3 leftovers) =====

    /** kotlinx.coroutines launch with its defaults: bit 0 of mask = no context given. */
    public static final class AnimationSpec {
        public static kotlinx.coroutines.Job f(kotlinx.coroutines.CoroutineScope scope,
                kotlin.coroutines.CoroutineContext context, Function2 block, int mask) {
            return kotlinx.coroutines.BuildersKt.launch(scope,
                    (mask & 1) != 0 ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : context,
                    kotlinx.coroutines.CoroutineStart.DEFAULT, block);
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
