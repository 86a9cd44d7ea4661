package unnamed;

import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.MutableTransitionState;
import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material3.MotionSchemeKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.TypographyKt;
import androidx.compose.material3.tokens.MotionSchemeKeyTokens;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.InspectionModeKt;
import androidx.compose.ui.text.TextStyle;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FloatCompanionObject;

/**
 * The names that {@link DropDownMenus} (material3's menu content and menu item) uses, imported
 * there one by one, each on the real Compose class or call. Values the library keeps inline
 * (value classes, internal types) are held in small records here.
 */
public final class DropDownMenusTypes {
    private DropDownMenusTypes() {}

    // Static setup the built app ran before the menu's constants; nothing to prepare here.
    public static final class StringResources {
        public static void prepare(int count) {}

        /** {@code Modifier.padding(PaddingValues)}. */
        public static Modifier padding(Modifier modifier, SpacingSpec padding) {
            return DropDownMenuComposables.padding(modifier, padding.values());
        }
    }

    public static final class FeatureFlags {
        public static final Lazy<Boolean> lazyFlag = LazyKt.lazy(() -> Boolean.FALSE);
    }

    /** The menu's expand transition. */
    public record TransitionState(Transition<Boolean> transition) {
        /** False while the transition is being seeked; then the current state is read without observing it. */
        public boolean isActive() {
            return !transition.isSeeking();
        }

        public Object currentState() {
            return transition.getCurrentState();
        }
    }

    public static final class Transitions {
        public static TransitionState rememberTransition(MutableTransitionState<Boolean> state, String label, Composer composer, int changed) {
            return new TransitionState(TransitionKt.rememberTransition(state, label, composer, changed, 0));
        }

        @SuppressWarnings("unchecked")
        public static TransitionAnimation createAnimation(TransitionState transition, Float from, Float to, SpringSpec spec, Spec converter, Composer composer, int changed) {
            return new TransitionAnimation(TransitionKt.createTransitionAnimation(transition.transition(), from, to, spec.spec(), converter.converter(), "FloatAnimation", composer, changed));
        }
    }

    /** A Float animation of the transition. */
    public record TransitionAnimation(State<Float> state) {
        public float getValue() {
            return state.getValue();
        }
    }

    /** The transition's segment, as a derived state yields it. */
    public record TransitionTarget(Transition.Segment<Boolean> segment) {}

    public record SpringSpec(FiniteAnimationSpec<Float> spec) {}

    /** The material3 motion scheme keys. */
    public static final class AnimationSpeed {
        public static final MotionSchemeKeyTokens FastSpatial = MotionSchemeKeyTokens.FastSpatial;
        public static final MotionSchemeKeyTokens FastEffects = MotionSchemeKeyTokens.FastEffects;
    }

    public static final class SpringSpecs {
        /** The motion scheme's spec for the key. */
        public static SpringSpec resolve(MotionSchemeKeyTokens key, Composer composer) {
            return new SpringSpec(MotionSchemeKt.value(key, composer, 6));
        }
    }

    /** Float's vector converter. */
    public record Spec(TwoWayConverter<Float, AnimationVector1D> converter) {}

    public static final class MenuColorsHolder {
        public static final Spec spec = new Spec(VectorConvertersKt.getVectorConverter(FloatCompanionObject.INSTANCE));
    }

    /** Snapshot.withoutReadObservation, step by step. */
    public record Snapshot(androidx.compose.runtime.snapshots.Snapshot snapshot) {
        public Function1 readObserver() {
            Function1 observer = snapshot.getReadObserver();
            return observer == null ? null : new ReadObserver(observer);
        }
    }

    /** A snapshot's read observer. */
    public record ReadObserver(Function1 observer) implements Function1 {
        @Override
        public Object invoke(Object value) {
            return observer.invoke(value);
        }
    }

    public static final class Snapshots {
        public static Snapshot current() {
            androidx.compose.runtime.snapshots.Snapshot snapshot = androidx.compose.runtime.snapshots.Snapshot.Companion.getCurrentThreadSnapshot();
            return snapshot == null ? null : new Snapshot(snapshot);
        }

        public static Snapshot makeCurrent(Snapshot previous) {
            return new Snapshot(androidx.compose.runtime.snapshots.Snapshot.Companion.makeCurrentNonObservable(previous == null ? null : previous.snapshot()));
        }

        public static void restore(Snapshot previous, Snapshot current, Function1 observer) {
            androidx.compose.runtime.snapshots.Snapshot.Companion.restoreNonObservable(previous == null ? null : previous.snapshot(), current.snapshot(),
                    observer == null ? null : ((ReadObserver) observer).observer());
        }
    }

    /** derivedStateOf. */
    public static final class StateLambdaKt {
        public static StateValue derive(Function0 calculation) {
            return new StateValue(SnapshotStateKt.derivedStateOf(calculation));
        }
    }

    public record StateValue(State<?> state) {
        public Object getValue() {
            return state.getValue();
        }
    }

    public static final class LocalsAccess {
        public static final ProvidableCompositionLocal<Boolean> booleanLocal = InspectionModeKt.getLocalInspectionMode();
    }

    public static final class Colors {
        public static final Modifier base = Modifier.Companion;
    }

    /** Modifier.graphicsLayer, and Layout's node updates. */
    public static final class ComposeUtils {
        public static Modifier withLayer(Modifier modifier, Function1 block) {
            return GraphicsLayerModifierKt.graphicsLayer(modifier, block);
        }

        public static void update(Function2 setter, Composer composer, Object value) {
            ComposeNodeUpdater.set(setter, composer, value instanceof ColumnMeasure measure ? measure.policy() : value);
        }

        public static void syncNode(Composer composer) {
            ComposeNodeUpdater.reconcile(composer);
        }
    }

    public static final class ComposableLambdaKt {
        public static ComposableLambda rememberLambda(int key, Object block, Composer composer) {
            return androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
        }
    }

    public static final class Surfaces {
        public static void surface(Modifier modifier, Object shape, long color, long contentColor, float tonalElevation, float shadowElevation,
                Object content, Composer composer, int changed, int defaults) {
            DropDownMenuComposables.surface(modifier, (androidx.compose.ui.graphics.Shape) shape, color, contentColor, tonalElevation,
                    shadowElevation, (Function2) content, composer, changed, defaults);
        }
    }

    // The menu item.
    /** A menu item's content padding. */
    public record SpacingSpec(PaddingValues values) {}

    /** A menu item's colours, as ResultScreenLambda's item row reads them. */
    public static final class MenuItems extends ResultScreenLambdaTypes.ItemColors {
        public MenuItems(long text, long leading, long trailing, long disabledText, long disabledLeading, long disabledTrailing) {
            activeMain = text;
            activeLeading = leading;
            activeTrailing = trailing;
            inactiveMain = disabledText;
            inactiveLeading = disabledLeading;
            inactiveTrailing = disabledTrailing;
        }
    }

    public static final class Modifiers {
        public static final Modifier fillWidth = unnamed.Modifiers.fillMaxWidth;

        public static Modifier sizeIn(Modifier modifier, float minWidth, float minHeight, float maxWidth, int defaults) {
            return DropDownMenuComposables.sizeIn(modifier, minWidth, minHeight, maxWidth);
        }
    }

    public static final class Clickables {
        public static Modifier clickable(Modifier modifier, Object interactionSource, Object indication, boolean enabled, Object label,
                Function0 onClick, int defaults) {
            return DropDownMenuComposables.clickable(modifier, indication, enabled, onClick);
        }
    }

    public static final class Ripples {
        /** A bounded or unbounded ripple at the theme's radius and colour (those slots are defaulted). */
        public static Object create(boolean bounded, float radius, long color, Object unused, int defaults) {
            return DropDownMenuComposables.ripple(bounded);
        }
    }

    /** The item row's vertical alignment. */
    public record Alignment2(Alignment.Vertical alignment) {}

    public static final class ComposeLocals {
        public static final Alignment2 startAlignment = new Alignment2(Alignment.Companion.getCenterVertically());
        public static final Function2 measurePolicySetter = unnamed.ComposeLocals.measurePolicySetter;
        public static final Function2 localsSetter = unnamed.ComposeLocals.localMapSetter;
        public static final Function2 keyHashSetter = unnamed.ComposeLocals.keyHashSetter;
        public static final Function2 modifierSetter = unnamed.ComposeLocals.modifierSetter;
    }

    public static final class ComposeWidgets {
        public static final Arrangement.Horizontal topArrangement = Arrangement.INSTANCE.getStart();
    }

    /** The item row's measure policy. */
    public record ColumnMeasure(MeasurePolicy policy) {}

    public static final class Column {
        public static ColumnMeasure measurePolicy(Arrangement.Horizontal arrangement, Alignment2 alignment, Composer composer, int changed) {
            return new ColumnMeasure(RowKt.rowMeasurePolicy(arrangement, alignment.alignment(), composer, changed));
        }
    }

    public static final class LayoutNode {
        public static final Function0 factory = ComposeUiNode.Companion.getConstructor();
    }

    /** The menu item's text style (labelLarge). */
    public record ThemeTypography(TextStyle style) {}

    public static final class ThemeHolder {
        public final Typography typography;

        ThemeHolder(androidx.compose.material3.Typography typography) {
            this.typography = new Typography(typography);
        }

        public static final class Typography {
            public final ThemeTypography textStyle;

            Typography(androidx.compose.material3.Typography typography) {
                textStyle = new ThemeTypography(typography.getLabelLarge());
            }
        }
    }

    public static final class ThemeKey {
        public static final ProvidableCompositionLocal<ThemeHolder> local =
                CompositionLocalKt.compositionLocalWithComputedDefaultOf(scope -> new ThemeHolder(scope.getCurrentValue(TypographyKt.getLocalTypography())));
    }

    public static final class TextStyles {
        public static void provide(ThemeTypography style, Object content, Composer composer, int changed) {
            TextKt.ProvideTextStyle(style.style(), (Function2) content, composer, changed);
        }
    }
}
