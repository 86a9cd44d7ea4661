/*
 * Composable building blocks for a dropdown menu written against the Compose runtime directly.
 * DropDownMenu animates scale and alpha from a Boolean transition and hosts the caller's content
 * in a surface, and ContentPanel emits one clickable row. Both follow one protocol: open a restart
 * group, fold per-argument changed bits into a dirty mask, and run the body only when some
 * argument changed or bit 0 is set, otherwise skipping to the group end. Each then registers a
 * lambda holding its arguments so the group can be recomposed on its own. Values that must survive
 * recomposition go through rememberedValue and updateRememberedValue.
 */
package unnamed;

import java.lang.invoke.VarHandle;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.MutableTransitionState;
import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material3.MotionSchemeKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.material3.tokens.MotionSchemeKeyTokens;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.TransformOrigin;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.InspectionModeKt;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FloatCompanionObject;

import unnamed.DropDownMenusTypes.FeatureFlags;
import unnamed.DropDownMenusTypes.MenuItems;

public abstract class DropDownMenus {

    public static final float SPACING_SMALL;
    /**
     * Passed to sizeIn together with 48 and SIZE_LARGE to bound each item's size.
     */
    public static final float SIZE_MEDIUM;
    public static final float SIZE_LARGE;

    static {
        // This call runs before the constants are assigned. The getClass call throws if the lazy
        // flag yields null, and the cast throws if it yields a non-Boolean.
        ((Boolean) FeatureFlags.lazyFlag.getValue()).getClass();
        SPACING_SMALL = 8.0F;
        SIZE_MEDIUM = 112.0F;
        SIZE_LARGE = 280.0F;
    }

    /**
     * Animates the menu from expandedState and draws the content in a Surface with the given
     * shape, color and elevation. flags holds the caller's change bits, and each argument's bits
     * are ORed on top of them.
     */
    public static final void DropDownMenu(Modifier modifier, MutableTransitionState<Boolean> expandedState, MutableState<TransformOrigin> transformOriginState, ScrollState scrollState, Shape shape, long containerColor, float shadowElevation, Function3 content, Composer composer, int flags) {
        // The key identifies this group across compositions and pairs with endRestartGroup below.
        composer.startRestartGroup(-1278879194);
        // Each argument contributes bits telling whether it changed since the last composition.
        int changedBase = flags | (composer.changed(modifier) ? 4 : 2) | (composer.changed(expandedState) ? 32 : 16)
                | (composer.changedInstance(transformOriginState) ? 256 : 128) | (composer.changed(scrollState) ? 2048 : 1024)
                | (composer.changed(shape) ? 16384 : 8192)
                | (composer.changed(containerColor) ? 131072 : 65536)
                | (composer.changed(0.0F) ? 1048576 : 524288)
                | (composer.changed(shadowElevation) ? 8388608 : 4194304);
        // Stays null unless the seeking branch finds a current snapshot; it is then handed back
        // when that snapshot is restored.
        Function1 readObserver = null;
        // Two more slots follow the eight above, one for a constant null and one for content,
        // giving ten three-bit slots from bit 1. Example: an unchanged modifier sets 2 and a
        // changed one 4; an unchanged content sets 268435456, bit 28.
        int dirty = changedBase | (composer.changed((Object) null) ? 67108864 : 33554432)
                | (composer.changedInstance(content) ? 536870912 : 268435456);
        // The mask keeps bit 0 and the unchanged bit of each of the ten slots (2, 16, 128 and so
        // on up to 268435456). It equals 306783378 only when every slot reports unchanged and bit
        // 0 is clear, so the first argument is true as soon as any slot lacks its unchanged bit or
        // bit 0 is set.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378, dirty & 1)) {
            // Shifting right by 3 moves expandedState's slot (bits 4-6) into the first argument
            // slot (bits 1-3). 0x30 is added as a fixed value.
            Transition collapseTransition = TransitionKt.rememberTransition(expandedState, "DropDownMenu", composer, dirty >> 3 & 0xe | 0x30, 0);
            FiniteAnimationSpec fastSpatialSpec = MotionSchemeKt.value(MotionSchemeKeyTokens.FastSpatial, composer, 6);
            FiniteAnimationSpec fastEffectsSpec = MotionSchemeKt.value(MotionSchemeKeyTokens.FastEffects, composer, 6);
            // One Float converter serves both the scale and the alpha animation.
            TwoWayConverter floatConverter = VectorConvertersKt.getVectorConverter(FloatCompanionObject.INSTANCE);
            // True when the transition is not being seeked; the branch below then takes its else
            // side and reads the current state directly each time.
            boolean transitionActive = !collapseTransition.isSeeking();
            // Sentinel that rememberedValue returns for a slot never written, so comparing against
            // it detects the first composition.
            Object empty = Composer.Companion.getEmpty();
            Object nextValue;
            // While seeking, the current state is read with snapshot reads unobserved and
            // remembered, so it is reread only when collapseTransition itself changes. The two
            // group keys keep the two branches apart.
            if (!transitionActive) {
                composer.startReplaceGroup(1666573488);
                boolean changed = composer.changed(collapseTransition);
                nextValue = composer.rememberedValue();
                if (changed || nextValue == empty) {
                    Snapshot previousSnapshot = Snapshot.Companion.getCurrentThreadSnapshot();
                    if (previousSnapshot != null) {
                        readObserver = previousSnapshot.getReadObserver();
                    }
                    Snapshot nonObservable = Snapshot.Companion.makeCurrentNonObservable(previousSnapshot);
                    try {
                        nextValue = collapseTransition.getCurrentState();
                    } finally {
                        // Restoring in finally keeps the previous snapshot current even when
                        // getCurrentState throws.
                        Snapshot.Companion.restoreNonObservable(previousSnapshot, nonObservable, readObserver);
                    }
                    // Cached so later compositions reuse it until the transition changes.
                    composer.updateRememberedValue(nextValue);
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1666827533);
                composer.endReplaceGroup();
                nextValue = collapseTransition.getCurrentState();
            }
            // Unboxing throws NullPointerException if the state is null.
            boolean currentExpanded = (Boolean) nextValue;
            composer.startReplaceGroup(-904349302);
            float collapsedScale = 0.8F;
            float fullValue = 1.0F;
            // Start value of the scale animation: 1.0 when expanded, 0.8 when not.
            float initialScale = currentExpanded ? 1.0F : 0.8F;
            composer.endReplaceGroup();
            // Boxed because createTransitionAnimation takes its values as objects.
            Float initialScaleValue = initialScale;
            // The derived target state is rebuilt only on first composition or when
            // collapseTransition changes; otherwise the remembered one is reused.
            boolean scaleTargetChanged = composer.changed(collapseTransition);
            Object scaleTargetState = composer.rememberedValue();
            if (scaleTargetChanged || scaleTargetState == empty) {
                // The lambda holds collapseTransition and is read through derivedStateOf; its
                // result is cast to Boolean below.
                StateLambda stateLambda = new StateLambda(4);
                stateLambda.state = collapseTransition;
                // Orders the field write before the lambda is handed to derivedStateOf and stored
                // in the slot table.
                VarHandle.storeStoreFence();
                scaleTargetState = SnapshotStateKt.derivedStateOf(stateLambda);
                composer.updateRememberedValue(scaleTargetState);
            }
            boolean targetExpanded = (Boolean) ((State) scaleTargetState).getValue();
            composer.startReplaceGroup(-904349302);
            // The target uses the same pair of values, so the scale only ever moves between
            // 0.8 and 1.0.
            float targetScale = targetExpanded ? 1.0F : collapsedScale;
            composer.endReplaceGroup();
            // Example: opening from collapsed gives initialScale 0.8 and targetScale 1.0, so the
            // animation runs from 0.8 to 1.0; closing runs from 1.0 to 0.8.
            Float targetScaleValue = targetScale;
            boolean scaleSegmentChanged = composer.changed(collapseTransition);
            Object scaleSegmentState = composer.rememberedValue();
            if (scaleSegmentChanged || scaleSegmentState == empty) {
                // Same pattern with label 5, and the value is cast to Transition.Segment.
                StateLambda stateLambda = new StateLambda(5);
                stateLambda.state = collapseTransition;
                VarHandle.storeStoreFence();
                scaleSegmentState = SnapshotStateKt.derivedStateOf(stateLambda);
                composer.updateRememberedValue(scaleSegmentState);
            }
            Transition.Segment scaleSegment = (Transition.Segment) ((State) scaleSegmentState).getValue();
            composer.startReplaceGroup(-257488561);
            composer.endReplaceGroup();
            // The scale animation uses the fast spatial spring.
            State scaleAnimation = TransitionKt.createTransitionAnimation(collapseTransition, initialScaleValue, targetScaleValue, fastSpatialSpec, floatConverter, "FloatAnimation", composer, 0);
            Object nextValue2;
            // Second read of the current state, this one for the alpha animation, with the same
            // seeking and caching rules as the first; readObserver2 is assigned on both branches.
            if (collapseTransition.isSeeking()) {
                composer.startReplaceGroup(1666573488);
                boolean changed2 = composer.changed(collapseTransition);
                nextValue2 = composer.rememberedValue();
                if (changed2 || nextValue2 == empty) {
                    Snapshot previousSnapshot2 = Snapshot.Companion.getCurrentThreadSnapshot();
                    Function1 readObserver2;
                    if (previousSnapshot2 != null) {
                        readObserver2 = previousSnapshot2.getReadObserver();
                    } else {
                        readObserver2 = null;
                    }
                    Snapshot nonObservable2 = Snapshot.Companion.makeCurrentNonObservable(previousSnapshot2);
                    try {
                        nextValue2 = collapseTransition.getCurrentState();
                    } finally {
                        Snapshot.Companion.restoreNonObservable(previousSnapshot2, nonObservable2, readObserver2);
                    }
                    composer.updateRememberedValue(nextValue2);
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1666827533);
                composer.endReplaceGroup();
                nextValue2 = collapseTransition.getCurrentState();
            }
            boolean currentVisible = (Boolean) nextValue2;
            composer.startReplaceGroup(2062693622);
            // The alpha animation moves between 0.0 and 1.0 on the fast effects spring.
            float initialAlpha = currentVisible ? 1.0F : 0.0F;
            composer.endReplaceGroup();
            Float initialAlphaValue = initialAlpha;
            boolean alphaTargetChanged = composer.changed(collapseTransition);
            Object alphaTargetState = composer.rememberedValue();
            if (alphaTargetChanged || alphaTargetState == empty) {
                StateLambda stateLambda = new StateLambda(6);
                stateLambda.state = collapseTransition;
                VarHandle.storeStoreFence();
                alphaTargetState = SnapshotStateKt.derivedStateOf(stateLambda);
                composer.updateRememberedValue(alphaTargetState);
            }
            boolean targetVisible = (Boolean) ((State) alphaTargetState).getValue();
            composer.startReplaceGroup(2062693622);
            // Example: closing gives initialAlpha 1.0 and targetAlpha 0.0.
            float targetAlpha = !targetVisible ? 0.0F : fullValue;
            composer.endReplaceGroup();
            Float targetAlphaValue = targetAlpha;
            boolean alphaSegmentChanged = composer.changed(collapseTransition);
            Object alphaSegmentState = composer.rememberedValue();
            if (alphaSegmentChanged || alphaSegmentState == empty) {
                // Same pattern with label 7, cast to Transition.Segment like the scale one.
                StateLambda stateLambda = new StateLambda(7);
                stateLambda.state = collapseTransition;
                VarHandle.storeStoreFence();
                alphaSegmentState = SnapshotStateKt.derivedStateOf(stateLambda);
                composer.updateRememberedValue(alphaSegmentState);
            }
            Transition.Segment alphaSegment = (Transition.Segment) ((State) alphaSegmentState).getValue();
            composer.startReplaceGroup(-1585412933);
            composer.endReplaceGroup();
            State alphaAnimation = TransitionKt.createTransitionAnimation(collapseTransition, initialAlphaValue, targetAlphaValue, fastEffectsSpec, floatConverter, "FloatAnimation", composer, 0);
            // Read from the composition local, so a change in it rebuilds the layer block below.
            boolean inspectionMode = (Boolean) composer.consume(InspectionModeKt.getLocalInspectionMode());
            // The layer block is rebuilt when the inspection mode or either animation changes. It is
            // also rebuilt when the caller's bits mark expandedState (slot value 32) or
            // transformOriginState (slot value 256) as changed.
            boolean invalidEffect = composer.changed(inspectionMode) | composer.changed(scaleAnimation) | (dirty & 0x70) == 32
                    | composer.changed(alphaAnimation) | (dirty & 0x380) == 256;
            // Remembered so the same block object is reused while none of the tracked inputs
            // changes.
            Object layerBlock = composer.rememberedValue();
            if (invalidEffect || layerBlock == empty) {
                // The block receives the animation State objects rather than their values, so this
                // method itself never reads the animated values.
                MenuLayerLambda menuLayerLambda = new MenuLayerLambda(0);
                layerBlock = menuLayerLambda;
                menuLayerLambda.inspectionMode = inspectionMode;
                menuLayerLambda.expandedState = expandedState;
                menuLayerLambda.transformOriginState = transformOriginState;
                menuLayerLambda.scaleAnimation = scaleAnimation;
                menuLayerLambda.alphaAnimation = alphaAnimation;
                // Publishes all five captured fields before the block is remembered.
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(layerBlock);
            }
            Function1 graphicsLayer = (Function1) layerBlock;
            // The layer modifier starts from the empty Modifier; the caller's modifier goes into
            // the content slot instead.
            Modifier layerModifier = GraphicsLayerModifierKt.graphicsLayer(Modifier.Companion, graphicsLayer);
            // A new instance is made on every run and passed to rememberComposableLambda under a
            // fixed key.
            ContentSlotLambda contentSlotLambda = new ContentSlotLambda(6);
            contentSlotLambda.modifier = modifier;
            contentSlotLambda.scrollState = scrollState;
            contentSlotLambda.content = content;
            VarHandle.storeStoreFence();
            ComposableLambda columnContent = ComposableLambdaKt.rememberComposableLambda(-816027071, true, contentSlotLambda, composer, 54);
            // The shifts move this method's slots into the surface's argument slots. Example: by
            // 9, shape's bits 13-15 go to 4-6 (0x70, argument 2) and containerColor's bits 16-18
            // go to 7-9 (0x380, argument 3). By 6, the 0.0F slot's bits 19-21 go to 13-15 (0xe000,
            // argument 5), shadowElevation's 22-24 go to 16-18 (0x70000, argument 6) and the null
            // slot's 25-27 go to 19-21 (0x380000, argument 7); 0xc00000 is a fixed value.
            int idxShift9 = dirty >> 9;
            int idxShift6 = dirty >> 6;
            DropDownMenuComposables.surface(layerModifier, shape, containerColor, 0L, 0.0F, shadowElevation, (Function2) columnContent, composer,
                    idxShift9 & 0x380 | (idxShift9 & 0x70 | 0xc00000) | 0xe000 & idxShift6 | 0x70000 & idxShift6 | idxShift6 & 0x380000, 8);
        } else {
            // Nothing changed, so the stored slots and the previous output are kept.
            composer.skipToGroupEnd();
        }
        // A null result means there is no scope to update, and nothing is registered.
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            // Holds the arguments so this group can be rerun alone; the fence below publishes the
            // fields before registration.
            DropDownMenuUpdateLambda recompose = new DropDownMenuUpdateLambda(1);
            recompose.modifier = modifier;
            recompose.expandedState = expandedState;
            recompose.transformOriginState = transformOriginState;
            recompose.scrollState = scrollState;
            recompose.shape = shape;
            recompose.containerColor = containerColor;
            recompose.shadowElevation = shadowElevation;
            recompose.content = content;
            VarHandle.storeStoreFence();
            updateScope.updateScope(recompose);
        }
    }

    /**
     * Lays out one clickable item as a row. A caller slot that is already non-zero in
     * changedFlags is kept as is, and only zero slots are filled from composer.
     */
    public static final void ContentPanel(ComposableLambda text, Function0 onClick, Modifier modifier, Function2 leadingIcon, Function2 trailingIcon, boolean enabled, MenuItems colors, PaddingValues contentPadding, Composer composer, int changedFlags) {
        // Uses a key distinct from DropDownMenu's group.
        composer.startRestartGroup(-1325192924);
        int dirty;
        // A zero slot means the caller left text's bits empty, and only then is composer asked.
        // Example: changedFlags with 4 in that slot keeps 4 and skips the comparison.
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changedInstance(text) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 48) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        if ((changedFlags & 384) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if ((changedFlags & 3072) == 0) {
            dirty |= composer.changedInstance(leadingIcon) ? 2048 : 1024;
        }
        if ((changedFlags & 24576) == 0) {
            dirty |= composer.changedInstance(trailingIcon) ? 16384 : 8192;
        }
        if ((changedFlags & 196608) == 0) {
            dirty |= composer.changed(enabled) ? 131072 : 65536;
        }
        if ((changedFlags & 1572864) == 0) {
            dirty |= composer.changed(colors) ? 1048576 : 524288;
        }
        // Same rule for contentPadding's slot, bits 22-24.
        int dirty2 = (changedFlags & 12582912) == 0 ? dirty | (composer.changed(contentPadding) ? 8388608 : 4194304) : dirty;
        // Ninth slot, bits 25-27, compares a constant null.
        if ((changedFlags & 100663296) == 0) {
            dirty2 = (composer.changed((Object) null) ? 67108864 : 33554432) | dirty2;
        }
        // 38347923 is 0x2492493: bit 0 plus the unchanged bit of each of the nine slots. The body
        // is skipped only when all nine read unchanged and bit 0 is clear.
        if (composer.shouldExecute((dirty2 & 38347923) != 38347922, dirty2 & 1)) {
            // The item fills the width, is sized with SIZE_MEDIUM, 48 and SIZE_LARGE, and is then
            // padded by contentPadding. The click works only while enabled.
            Modifier fieldModifier = PaddingKt.padding(DropDownMenuComposables.sizeIn(DropDownMenuComposables.clickable(modifier, DropDownMenuComposables.ripple(true), enabled, onClick).then(Sizes.fillWidth), SIZE_MEDIUM,
                    48.0F, SIZE_LARGE), contentPadding);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            // The 64-bit key hash is folded to an int for the composite-key setter.
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            // Materialized against this composer before the node exists, and applied to the node
            // after reconcile.
            Modifier fieldModifierComposed = Layout.materialize(composer, fieldModifier);
            // getClass throws if companion is null; the result is otherwise discarded.
            Composables.companion.getClass();
            // Must be closed by endNode below; the node is created while inserting and reused on
            // later compositions.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            // The setters must follow the create-or-use branch. The modifier is applied after
            // reconcile.
            ComposeNodeUpdater.set(ComposeLocals.setMeasurePolicy, composer, rowPolicy);
            ComposeNodeUpdater.set(ComposeLocals.setLocalMap, composer, localMap);
            Integer boxedKeyHash = compositeKeyHash;
            ComposeNodeUpdater.set(ComposeLocals.setCompositeKey, composer, boxedKeyHash);
            ComposeNodeUpdater.reconcile(composer);
            ComposeNodeUpdater.set(ComposeLocals.setModifier, composer, fieldModifierComposed);
            // Items take the theme's labelLarge style, which is provided to everything inside the
            // row.
            TextStyle labelLarge = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelLarge();
            // The row content gets leadingIcon, colors, enabled, trailingIcon and text through the
            // fields error, text, flag, cancelAction and retryAction.
            ResultScreenLambda itemRow = new ResultScreenLambda(1);
            itemRow.error = leadingIcon;
            itemRow.text = colors;
            itemRow.flag = enabled;
            itemRow.cancelAction = trailingIcon;
            itemRow.retryAction = text;
            VarHandle.storeStoreFence();
            TextKt.ProvideTextStyle(labelLarge, (Function2) ComposableLambdaKt.rememberComposableLambda(865999929, true, itemRow, composer, 54), composer, 48);
            // Closes the node opened by startReusableNode; the restart group stays open until
            // endRestartGroup.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope invalidation = composer.endRestartGroup();
        if (invalidation != null) {
            // Captures every argument and changedFlags, so a standalone rerun sees the same caller
            // bits.
            ContentPanelUpdateLambda contentPanelUpdateLambda = new ContentPanelUpdateLambda();
            contentPanelUpdateLambda.text = text;
            contentPanelUpdateLambda.onClick = onClick;
            contentPanelUpdateLambda.modifier = modifier;
            contentPanelUpdateLambda.leadingIcon = leadingIcon;
            contentPanelUpdateLambda.trailingIcon = trailingIcon;
            contentPanelUpdateLambda.enabled = enabled;
            contentPanelUpdateLambda.colors = colors;
            contentPanelUpdateLambda.contentPadding = contentPadding;
            contentPanelUpdateLambda.changedFlags = changedFlags;
            VarHandle.storeStoreFence();
            invalidation.updateScope(contentPanelUpdateLambda);
        }
    }
}
