package unnamed;

import java.lang.invoke.VarHandle;

import androidx.compose.animation.core.MutableTransitionState;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.TransformOrigin;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import unnamed.DropDownMenusTypes.Alignment2;
import unnamed.DropDownMenusTypes.AnimationSpeed;
import unnamed.DropDownMenusTypes.Clickables;
import unnamed.DropDownMenusTypes.Colors;
import unnamed.DropDownMenusTypes.Column;
import unnamed.DropDownMenusTypes.ColumnMeasure;
import unnamed.DropDownMenusTypes.ComposableLambdaKt;
import unnamed.DropDownMenusTypes.ComposeLocals;
import unnamed.DropDownMenusTypes.ComposeUtils;
import unnamed.DropDownMenusTypes.ComposeWidgets;
import unnamed.DropDownMenusTypes.FeatureFlags;
import unnamed.DropDownMenusTypes.LayoutNode;
import unnamed.DropDownMenusTypes.LocalsAccess;
import unnamed.DropDownMenusTypes.MenuColorsHolder;
import unnamed.DropDownMenusTypes.MenuItems;
import unnamed.DropDownMenusTypes.Modifiers;
import unnamed.DropDownMenusTypes.Ripples;
import unnamed.DropDownMenusTypes.Snapshot;
import unnamed.DropDownMenusTypes.Snapshots;
import unnamed.DropDownMenusTypes.SpacingSpec;
import unnamed.DropDownMenusTypes.Spec;
import unnamed.DropDownMenusTypes.SpringSpec;
import unnamed.DropDownMenusTypes.SpringSpecs;
import unnamed.DropDownMenusTypes.StateLambdaKt;
import unnamed.DropDownMenusTypes.StateValue;
import unnamed.DropDownMenusTypes.StringResources;
import unnamed.DropDownMenusTypes.Surfaces;
import unnamed.DropDownMenusTypes.TextStyles;
import unnamed.DropDownMenusTypes.ThemeHolder;
import unnamed.DropDownMenusTypes.ThemeKey;
import unnamed.DropDownMenusTypes.ThemeTypography;
import unnamed.DropDownMenusTypes.TransitionAnimation;
import unnamed.DropDownMenusTypes.TransitionState;
import unnamed.DropDownMenusTypes.TransitionTarget;
import unnamed.DropDownMenusTypes.Transitions;

/**
 * Holds the size constants and composable bodies for a dropdown menu surface and its item panel.
 */
public abstract class DropDownMenus {

    public static final float SPACING_SMALL;
    public static final float SIZE_MEDIUM;
    public static final float SIZE_LARGE;

    static {
        // These calls run before the constants are assigned. The getClass call throws if the lazy
        // flag yields null, and the cast throws if it yields a non-Boolean.
        StringResources.prepare(2);
        ((Boolean) FeatureFlags.lazyFlag.getValue()).getClass();
        SPACING_SMALL = 8.0F;
        // ContentPanel passes SIZE_MEDIUM and SIZE_LARGE, together with 48, to sizeIn for each
        // item.
        SIZE_MEDIUM = 112.0F;
        SIZE_LARGE = 280.0F;
    }

    /**
     * Animates the menu from collapseState and draws the content in a Surface with the given
     * shape, color and elevation. flags holds the caller's change bits, and each argument's bits
     * are ORed on top of them.
     */
    public static final void DropDownMenu(Modifier modifier, MutableTransitionState<Boolean> collapseState, MutableState<TransformOrigin> closeDispatcher, ScrollState coloredContent, Shape coloredContentShape, long coloredContentBackgroundColor, float coloredContentElevation, Function3 initialRender, Composer composer, int flags) {
        composer.startRestartGroup(-1278879194);
        // Each argument contributes bits telling whether it changed since the last composition.
        int baseIdx = flags | (composer.changed(modifier) ? 4 : 2) | (composer.changed(collapseState) ? 32 : 16)
                | (composer.changedInstance(closeDispatcher) ? 256 : 128) | (composer.changed(coloredContent) ? 2048 : 1024)
                | (composer.changed(coloredContentShape) ? 16384 : 8192)
                | (composer.changed(coloredContentBackgroundColor) ? 131072 : 65536)
                | (composer.changed(0.0F) ? 1048576 : 524288)
                | (composer.changed(coloredContentElevation) ? 8388608 : 4194304);
        // Starts as null, so a missing current snapshot restores with a null read observer.
        Function1 coroutineContext = null;
        // Each argument has a 3-bit slot starting at bit 1: 2, 16, 128 and so on mean unchanged,
        // and 4, 32, 256 mean changed. The constant arguments still take slots, so the later
        // positions match the Surface call below.
        int idx = baseIdx | (composer.changed((Object) null) ? 67108864 : 33554432)
                | (composer.changedInstance(initialRender) ? 536870912 : 268435456);
        // 0x12492492 is every slot's "unchanged" bit. The body may be skipped only when all ten
        // slots report unchanged and bit 0 is clear.
        if (composer.shouldExecute((idx & 0x12492493) != 306783378, idx & 1)) {
            // Shifting right by 3 moves collapseState's slot (bits 4-6) into the first argument
            // slot (bits 1-3). 0x30 is added as a fixed value.
            TransitionState collapseTransition = Transitions.rememberTransition(collapseState, "DropDownMenu", composer, idx >> 3 & 0xe | 0x30);
            SpringSpec fastSpatialSpec = SpringSpecs.resolve(AnimationSpeed.FastSpatial, composer);
            SpringSpec fastEffectsSpec = SpringSpecs.resolve(AnimationSpeed.FastEffects, composer);
            Spec fadeTransition = MenuColorsHolder.spec;
            boolean transitionActive = collapseTransition.isActive();
            Object marker = Composer.Companion.getEmpty();
            Object nextValue;
            // While the transition is idle, the state is read once and cached until
            // collapseTransition changes. While it runs, the state is read fresh on every
            // composition.
            if (!transitionActive) {
                composer.startReplaceGroup(1666573488);
                boolean changed = composer.changed(collapseTransition);
                nextValue = composer.rememberedValue();
                if (changed || nextValue == marker) {
                    Snapshot createSnapshot = Snapshots.current();
                    if (createSnapshot != null) {
                        coroutineContext = createSnapshot.readObserver();
                    }
                    Snapshot temp = Snapshots.makeCurrent(createSnapshot);
                    try {
                        nextValue = collapseTransition.currentState();
                    } finally {
                        // Restoring in finally keeps the previous snapshot current even when
                        // currentState throws.
                        Snapshots.restore(createSnapshot, temp, coroutineContext);
                    }
                    composer.updateRememberedValue(nextValue);
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1666827533);
                composer.endReplaceGroup();
                nextValue = collapseTransition.currentState();
            }
            boolean currentExpanded = (Boolean) nextValue;
            composer.startReplaceGroup(-904349302);
            float collapsedScale = 0.8F;
            float fullValue = 1.0F;
            // Start value of the first animation: 1.0 when expanded, 0.8 when not.
            float fadeFromAlpha = currentExpanded ? 1.0F : 0.8F;
            composer.endReplaceGroup();
            Float fadeFromAlphaVal = fadeFromAlpha;
            boolean invalidKey = composer.changed(collapseTransition);
            Object currentFromAlpha = composer.rememberedValue();
            if (invalidKey || currentFromAlpha == marker) {
                StateLambda stateLambda = new StateLambda(4);
                stateLambda.state = collapseTransition;
                // The fence publishes the state field before the lambda is handed to derive.
                VarHandle.storeStoreFence();
                currentFromAlpha = StateLambdaKt.derive(stateLambda);
                composer.updateRememberedValue(currentFromAlpha);
            }
            boolean targetExpanded = (Boolean) ((StateValue) currentFromAlpha).getValue();
            composer.startReplaceGroup(-904349302);
            // The target uses the same pair of values, so this animation only ever moves between
            // 0.8 and 1.0.
            float toAlpha = targetExpanded ? 1.0F : collapsedScale;
            composer.endReplaceGroup();
            Float toAlphaVal = toAlpha;
            boolean invalidKey3 = composer.changed(collapseTransition);
            Object targetAlpha = composer.rememberedValue();
            if (invalidKey3 || targetAlpha == marker) {
                StateLambda stateLambda = new StateLambda(5);
                stateLambda.state = collapseTransition;
                VarHandle.storeStoreFence();
                targetAlpha = StateLambdaKt.derive(stateLambda);
                composer.updateRememberedValue(targetAlpha);
            }
            TransitionTarget fadeTarget = (TransitionTarget) ((StateValue) targetAlpha).getValue();
            composer.startReplaceGroup(-257488561);
            composer.endReplaceGroup();
            // The first animation uses the fast spatial spring.
            TransitionAnimation fadeAnim = Transitions.createAnimation(collapseTransition, fadeFromAlphaVal, toAlphaVal, fastSpatialSpec, fadeTransition, composer, 0);
            Object nextValue2;
            if (!collapseTransition.isActive()) {
                composer.startReplaceGroup(1666573488);
                boolean changed2 = composer.changed(collapseTransition);
                nextValue2 = composer.rememberedValue();
                if (changed2 || nextValue2 == marker) {
                    Snapshot createSnapshot2 = Snapshots.current();
                    Function1 coroutineContext2;
                    if (createSnapshot2 != null) {
                        coroutineContext2 = createSnapshot2.readObserver();
                    } else {
                        coroutineContext2 = null;
                    }
                    Snapshot temp4 = Snapshots.makeCurrent(createSnapshot2);
                    try {
                        nextValue2 = collapseTransition.currentState();
                    } finally {
                        Snapshots.restore(createSnapshot2, temp4, coroutineContext2);
                    }
                    composer.updateRememberedValue(nextValue2);
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1666827533);
                composer.endReplaceGroup();
                nextValue2 = collapseTransition.currentState();
            }
            boolean currentVisible = (Boolean) nextValue2;
            composer.startReplaceGroup(2062693622);
            // The second animation moves between 0.0 and 1.0 on the fast effects spring.
            float scaleFrom = currentVisible ? 1.0F : 0.0F;
            composer.endReplaceGroup();
            Float scaleFromVal = scaleFrom;
            boolean invalidKey4 = composer.changed(collapseTransition);
            Object fromScale = composer.rememberedValue();
            if (invalidKey4 || fromScale == marker) {
                StateLambda stateLambda = new StateLambda(6);
                stateLambda.state = collapseTransition;
                VarHandle.storeStoreFence();
                fromScale = StateLambdaKt.derive(stateLambda);
                composer.updateRememberedValue(fromScale);
            }
            boolean targetVisible = (Boolean) ((StateValue) fromScale).getValue();
            composer.startReplaceGroup(2062693622);
            float toScale = !targetVisible ? 0.0F : fullValue;
            composer.endReplaceGroup();
            Float toScaleVal = toScale;
            boolean invalidKey6 = composer.changed(collapseTransition);
            Object toScale2 = composer.rememberedValue();
            if (invalidKey6 || toScale2 == marker) {
                StateLambda stateLambda = new StateLambda(7);
                stateLambda.state = collapseTransition;
                VarHandle.storeStoreFence();
                toScale2 = StateLambdaKt.derive(stateLambda);
                composer.updateRememberedValue(toScale2);
            }
            TransitionTarget scaleTarget = (TransitionTarget) ((StateValue) toScale2).getValue();
            composer.startReplaceGroup(-1585412933);
            composer.endReplaceGroup();
            TransitionAnimation scaleAnim = Transitions.createAnimation(collapseTransition, scaleFromVal, toScaleVal, fastEffectsSpec, fadeTransition, composer, 0);
            boolean localFlag = (Boolean) composer.consume(LocalsAccess.booleanLocal);
            // The effect is rebuilt when the local flag or either animation changes. It is also
            // rebuilt when the caller's bits mark collapseState (slot value 32) or closeDispatcher
            // (slot value 256) as changed.
            boolean invalidEffect = composer.changed(localFlag) | composer.changed(fadeAnim) | (idx & 0x70) == 32
                    | composer.changed(scaleAnim) | (idx & 0x380) == 256;
            Object dismissEffect = composer.rememberedValue();
            if (invalidEffect || dismissEffect == marker) {
                MenuActionLambda menuActionLambda = new MenuActionLambda(0);
                dismissEffect = menuActionLambda;
                menuActionLambda.flag = localFlag;
                menuActionLambda.expandedState = collapseState;
                menuActionLambda.onDismiss = closeDispatcher;
                menuActionLambda.spatialAnimation = fadeAnim;
                menuActionLambda.effectsAnimation = scaleAnim;
                // Publishes all five captured fields before the effect is remembered.
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(dismissEffect);
            }
            Function1 focusAndDismissEffect = (Function1) dismissEffect;
            Modifier onFocusEvent = ComposeUtils.withLayer(Colors.base, focusAndDismissEffect);
            ContentSlotLambda contentSlotLambda = new ContentSlotLambda(6);
            contentSlotLambda.modifier = modifier;
            contentSlotLambda.layoutState = coloredContent;
            contentSlotLambda.content = initialRender;
            VarHandle.storeStoreFence();
            ComposableLambda composableLambda = ComposableLambdaKt.rememberLambda(-816027071, contentSlotLambda, composer);
            // Caller slots are moved into the matching Surface argument slots. Shape and color
            // shift by 9 bits, and the zero float, elevation and the following slot shift by 6.
            // 0xc00000 is added as a fixed value.
            int idxShift9 = idx >> 9;
            int idxShift6 = idx >> 6;
            Surfaces.surface(onFocusEvent, coloredContentShape, coloredContentBackgroundColor, 0L, 0.0F, coloredContentElevation, composableLambda, composer,
                    idxShift9 & 0x380 | (idxShift9 & 0x70 | 0xc00000) | 0xe000 & idxShift6 | 0x70000 & idxShift6 | idxShift6 & 0x380000, 8);
        } else {
            composer.skipToGroupEnd();
        }
        // The result is null when no recompose scope exists. Otherwise the lambda reruns this
        // function with the same arguments.
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            DropDownMenuUpdateLambda recompose = new DropDownMenuUpdateLambda(1);
            recompose.modifier = modifier;
            recompose.expandedState = collapseState;
            recompose.onDismiss = closeDispatcher;
            recompose.layoutState = coloredContent;
            recompose.shape = coloredContentShape;
            recompose.color = coloredContentBackgroundColor;
            recompose.elevation = coloredContentElevation;
            recompose.content = initialRender;
            VarHandle.storeStoreFence();
            updateScope.updateScope(recompose);
        }
    }

    /**
     * Lays out one clickable item as a column. A caller slot that is already non-zero in
     * mProgressTextSize is kept as is, and only zero slots are filled from composer.
     */
    public static final void ContentPanel(ComposableLambda averageQuality, Function0 windowThumbnailResolver, Modifier facing, Function2 windowWidth, Function2 onActiveChange, boolean inputFieldValue, MenuItems trailingIcon, SpacingSpec onFormChange, Composer composer, int mProgressTextSize) {
        composer.startRestartGroup(-1325192924);
        int idx;
        if ((mProgressTextSize & 6) == 0) {
            idx = (composer.changedInstance(averageQuality) ? 4 : 2) | mProgressTextSize;
        } else {
            idx = mProgressTextSize;
        }
        if ((mProgressTextSize & 48) == 0) {
            idx |= composer.changedInstance(windowThumbnailResolver) ? 32 : 16;
        }
        if ((mProgressTextSize & 384) == 0) {
            idx |= composer.changed(facing) ? 256 : 128;
        }
        if ((mProgressTextSize & 3072) == 0) {
            idx |= composer.changedInstance(windowWidth) ? 2048 : 1024;
        }
        if ((mProgressTextSize & 24576) == 0) {
            idx |= composer.changedInstance(onActiveChange) ? 16384 : 8192;
        }
        if ((mProgressTextSize & 196608) == 0) {
            idx |= composer.changed(inputFieldValue) ? 131072 : 65536;
        }
        if ((mProgressTextSize & 1572864) == 0) {
            idx |= composer.changed(trailingIcon) ? 1048576 : 524288;
        }
        int idx2 = (mProgressTextSize & 12582912) == 0 ? idx | (composer.changed(onFormChange) ? 8388608 : 4194304) : idx;
        if ((mProgressTextSize & 100663296) == 0) {
            idx2 = (composer.changed((Object) null) ? 67108864 : 33554432) | idx2;
        }
        // 38347922 is the "unchanged" bit of all nine slots. The body is skipped only when every
        // one is set and bit 0 is clear.
        if (composer.shouldExecute((idx2 & 38347923) != 38347922, idx2 & 1)) {
            // The item fills the width, is sized with SIZE_MEDIUM, 48 and SIZE_LARGE, and is then
            // padded by onFormChange. The click is enabled by inputFieldValue.
            Modifier fieldModifier = StringResources.padding(Modifiers.sizeIn(Clickables.clickable(facing, null, Ripples.create(true, 0.0F, 0L, null, 254), inputFieldValue, null, windowThumbnailResolver, 24).then(Modifiers.fillWidth), SIZE_MEDIUM,
                    48.0F, SIZE_LARGE, 8), onFormChange);
            Alignment2 alignment2 = ComposeLocals.startAlignment;
            ColumnMeasure columnMeasureBlocks = Column.measurePolicy(ComposeWidgets.topArrangement, alignment2, composer, 48);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap implicitReceiverScope = composer.getCurrentCompositionLocalMap();
            Modifier fieldModifierComposed = Layout.materialize(composer, fieldModifier);
            Composables.instance.getClass();
            composer.startReusableNode();
            // A new layout node is created only while inserting. Recomposition reuses the existing
            // one.
            if (composer.getInserting()) {
                composer.createNode(LayoutNode.factory);
            } else {
                composer.useNode();
            }
            // The setters must follow the create-or-use branch. The modifier is applied after
            // syncNode.
            ComposeUtils.update(ComposeLocals.measurePolicySetter, composer, columnMeasureBlocks);
            ComposeUtils.update(ComposeLocals.localsSetter, composer, implicitReceiverScope);
            Integer valueOf = compositeKeyHash;
            ComposeUtils.update(ComposeLocals.keyHashSetter, composer, valueOf);
            ComposeUtils.syncNode(composer);
            ComposeUtils.update(ComposeLocals.modifierSetter, composer, fieldModifierComposed);
            ThemeTypography themeTypography = ((ThemeHolder) composer.consume(ThemeKey.local)).typography.textStyle;
            ResultScreenLambda screenWithNav = new ResultScreenLambda(1);
            screenWithNav.error = windowWidth;
            screenWithNav.text = trailingIcon;
            screenWithNav.flag = inputFieldValue;
            screenWithNav.cancelAction = onActiveChange;
            screenWithNav.retryAction = averageQuality;
            VarHandle.storeStoreFence();
            TextStyles.provide(themeTypography, ComposableLambdaKt.rememberLambda(865999929, screenWithNav, composer), composer, 48);
            // true closes the node group opened by startReusableNode.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope invalidation = composer.endRestartGroup();
        if (invalidation != null) {
            ContentPanelUpdateLambda contentPanelUpdateLambda = new ContentPanelUpdateLambda();
            contentPanelUpdateLambda.text = averageQuality;
            contentPanelUpdateLambda.onClick = windowThumbnailResolver;
            contentPanelUpdateLambda.modifier = facing;
            contentPanelUpdateLambda.leadingContent = windowWidth;
            contentPanelUpdateLambda.trailingContent = onActiveChange;
            contentPanelUpdateLambda.enabled = inputFieldValue;
            contentPanelUpdateLambda.colors = trailingIcon;
            contentPanelUpdateLambda.padding = onFormChange;
            contentPanelUpdateLambda.changedFlags = mProgressTextSize;
            VarHandle.storeStoreFence();
            invalidation.updateScope(contentPanelUpdateLambda);
        }
    }
}
