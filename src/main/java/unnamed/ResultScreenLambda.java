/*
 * Runs one of three Compose-related bodies through a single two-argument callback, picked by kind,
 * with the five public fields acting as captured values whose meaning and type change per branch.
 * Kind 0 draws an error result: a resolved message, a circular badge holding an error icon, and a
 * row of buttons. Kind 1 composes optional leading content, main content and optional trailing
 * content, each under a content color chosen by flag. Any other kind takes a drag delta, moves a
 * selection handle and writes an adjusted selection back. The fields must be set before invoke,
 * since each branch casts and reads them directly.
 */
package unnamed;

import com.valletor.fido.provider.R;
import com.valletor.yubikit.core.fido.CtapException;
import com.valletor.yubikit.fido.android.ui.internal.ui.screens.ResultScreenLabelsKt;
import com.valletor.yubikit.fido.android.ui.internal.ui.screens.RpIdTextKt;

import java.lang.invoke.VarHandle;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import java.util.ArrayList;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.text.selection.SelectionAdjustment;
import androidx.compose.material3.ContentColorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import unnamed.ResultScreenLambdaTypes.DragOffset;
import unnamed.ResultScreenLambdaTypes.FieldSelectionController;
import unnamed.ResultScreenLambdaTypes.FieldValue;
import unnamed.ResultScreenLambdaTypes.HandleType;
import unnamed.ResultScreenLambdaTypes.ItemColors;
import unnamed.ResultScreenLambdaTypes.LayoutResult;
import unnamed.ResultScreenLambdaTypes.LayoutState;
import unnamed.ResultScreenLambdaTypes.PointOffset;
import unnamed.ResultScreenLambdaTypes.SelectionModes;
import unnamed.ResultScreenLambdaTypes.SelectionOptions;
import unnamed.ResultScreenLambdaTypes.SlotLambda;
import unnamed.ResultScreenLambdaTypes.SlotRowLambda;
import unnamed.ResultScreenLambdaTypes.SpecValue;
import unnamed.ResultScreenLambdaTypes.TextLayoutInfo;
import unnamed.ResultScreenLambdaTypes.TextRanges;
import unnamed.ResultScreenLambdaTypes.ValueState;

public final class ResultScreenLambda implements Function2 {
    /**
     * Kind 0: a cancel button shows beside retry when set; kind 1: active rather than inactive
     * colors are used; other kinds: the start handle, not the end, is being dragged.
     */
    public boolean flag;
    /**
     * Kind 0: the Error to show, possibly null; kind 1: leading content or null; other kinds: the
     * running drag offset, updated in place.
     */
    public Object error;
    /**
     * Kind 0: the String formatted into the no-credentials message; kind 1: the ItemColors pairs;
     * other kinds: the selection controller.
     */
    public Object text;
    /**
     * Kind 0: the cancel or close callback, possibly null; kind 1: trailing content or null; other
     * kinds: the HandleType being dragged.
     */
    public Object cancelAction;
    /**
     * Kind 0: the retry callback; kind 1: the main ComposableLambda; other kinds: the base offset
     * the accumulated drag is added to.
     */
    public Object retryAction;
    /**
     * Set once at construction: 0 and 1 pick their own bodies, every other value runs the drag
     * body.
     */
    public final int kind;

    public ResultScreenLambda(int kind) {
        this.kind = kind;
    }

    // kind selects which of the merged lambda bodies runs
    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                {
                    com.valletor.yubikit.fido.android.ui.internal.ui.Error error = (com.valletor.yubikit.fido.android.ui.internal.ui.Error) this.error;
                    String text = (String) this.text;
                    Function0 cancelAction = (Function0) this.cancelAction;
                    boolean flag = this.flag;
                    Function0 retryAction = (Function0) this.retryAction;
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    // Only the low two bits of the int argument are read. When this check fails,
                    // nothing on the screen is emitted and only composer.skipToGroupEnd() runs.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        Modifier modifier = Modifier.Companion;
                        // Layout runs top to bottom: 16 gap, message, 24 gap, 100 badge, 24 gap,
                        // button row.
                        ComposeBlocks.spacer(composer, Sizes.height(modifier, 16.0F));
                        // Read once and used by both the fast path and the general path below.
                        boolean isOperationError = error instanceof com.valletor.yubikit.fido.android.ui.internal.ui.Error.OperationError;
                        String message = null;
                        AnnotatedString title;
                        // Resolves the title. An OperationError whose CtapException has code 46
                        // takes a direct path through RpIdTextKt.rpIdText with text filled in. Every
                        // other error builds a plain message string that is wrapped in a
                        // AnnotatedString.
                        resolved: {
                            if (isOperationError) {
                                Throwable cause = ((com.valletor.yubikit.fido.android.ui.internal.ui.Error.OperationError) error).cause;
                                CtapException ctapException;
                                // A null or non-CTAP cause leaves ctapException null, so only a
                                // CtapException with code 46 takes the fast path.
                                if (cause instanceof CtapException) {
                                    ctapException = (CtapException) cause;
                                } else {
                                    ctapException = null;
                                }
                                if (ctapException != null && ctapException.ctapError == 46) {
                                    // break resolved leaves the block with title already set,
                                    // skipping the general group and its AnnotatedString wrap.
                                    composer.startReplaceGroup(-619584264);
                                    title = RpIdTextKt.rpIdText(R.string.yk_fido_ctap_err_no_credentials, text, composer, 0);
                                    composer.endReplaceGroup();
                                    break resolved;
                                }
                            }
                            // messageRes starts as unknown_error, and only the non-operation
                            // branch replaces it, for four recognised subtypes.
                            composer.startReplaceGroup(-619487482);
                            int messageRes = R.string.yk_fido_unknown_error;
                            if (isOperationError) {
                                // Every nested branch opens its own keyed replace group and closes
                                // it before leaving, so the composer can match each shape on
                                // recomposition; an unbalanced start or end would break the group
                                // stack.
                                composer.startReplaceGroup(-202383633);
                                Throwable cause = ((com.valletor.yubikit.fido.android.ui.internal.ui.Error.OperationError) error).cause;
                                // With no cause an empty group is opened and message stays null,
                                // so the fallback after this group supplies unknown_error.
                                if (cause == null) {
                                    composer.startReplaceGroup(-202359423);
                                } else {
                                    composer.startReplaceGroup(-202359422);
                                    if (cause instanceof CtapException) {
                                        composer.startReplaceGroup(-1253259906);
                                        // Each listed CTAP code picks one string resource under
                                        // its own group key, and codes not listed read
                                        // unknown_error. Example: code 47 gives
                                        // user_action_timeout, code 25 gives credential_excluded,
                                        // code 12 gives unknown_error.
                                        byte errorCode = ((CtapException) cause).ctapError;
                                        if (errorCode == 46) {
                                            composer.startReplaceGroup(-1148804028);
                                            message = StringResources.formatString(R.string.yk_fido_ctap_err_no_credentials, new Object[]{text}, composer);
                                            composer.endReplaceGroup();
                                        } else {
                                            int groupKey;
                                            int resId;
                                            if (errorCode == 47) {
                                                groupKey = -1148799261;
                                                resId = R.string.yk_fido_ctap_err_user_action_timeout;
                                                message = ComposeStrings.stringInGroup(composer, groupKey, resId, composer, false);
                                            } else if (errorCode == 40) {
                                                groupKey = -1148794690;
                                                resId = R.string.yk_fido_ctap_err_key_store_full;
                                                message = ComposeStrings.stringInGroup(composer, groupKey, resId, composer, false);
                                            } else if (errorCode == 54) {
                                                groupKey = -1148790307;
                                                resId = R.string.yk_fido_ctap_err_puat_required;
                                                message = ComposeStrings.stringInGroup(composer, groupKey, resId, composer, false);
                                            } else if (errorCode == 63) {
                                                groupKey = -1148786054;
                                                resId = R.string.yk_fido_ctap_err_uv_unknown;
                                                message = ComposeStrings.stringInGroup(composer, groupKey, resId, composer, false);
                                            } else if (errorCode != 25) {
                                                message = ComposeStrings.stringInGroup(composer, -1148778700, R.string.yk_fido_unknown_error, composer, false);
                                            } else {
                                                groupKey = -1148781597;
                                                resId = R.string.yk_fido_ctap_err_credential_excluded;
                                                message = ComposeStrings.stringInGroup(composer, groupKey, resId, composer, false);
                                            }
                                        }
                                        // Closes the group opened for a CtapException cause.
                                        composer.endReplaceGroup();
                                    } else {
                                        // A cause of any other Throwable type reads unknown_error.
                                        message = ComposeStrings.stringInGroup(composer, -1148775820, R.string.yk_fido_unknown_error, composer, false);
                                    }
                                }
                                composer.endReplaceGroup();
                                // message is null here only for a null cause; the else opens and
                                // closes an empty group so both outcomes occupy a group at this
                                // spot.
                                if (message == null) {
                                    message = ComposeStrings.stringInGroup(composer, -699229304, R.string.yk_fido_unknown_error, composer, false);
                                } else {
                                    composer.startReplaceGroup(-699264861);
                                    composer.endReplaceGroup();
                                }
                                composer.endReplaceGroup();
                            } else {
                                int groupKey;
                                // Non-operation errors, a null error included, land here: four
                                // subtypes map to their own strings, while UnknownError and
                                // anything else keep unknown_error under two separate group keys.
                                // Example: TagLostError reads err_tag_lost.
                                if (error instanceof com.valletor.yubikit.fido.android.ui.internal.ui.Error.DeviceIneligibleError) {
                                    groupKey = -699226356;
                                    messageRes = R.string.yk_fido_device_ineligible;
                                } else if (error instanceof com.valletor.yubikit.fido.android.ui.internal.ui.Error.ExtensionUnsupportedError) {
                                    groupKey = -699223344;
                                    messageRes = R.string.yk_fido_request_not_supported;
                                } else if (error instanceof com.valletor.yubikit.fido.android.ui.internal.ui.Error.DeviceNotConfiguredError) {
                                    groupKey = -699220240;
                                    messageRes = R.string.yk_fido_device_not_configured;
                                } else if (error instanceof com.valletor.yubikit.fido.android.ui.internal.ui.Error.TagLostError) {
                                    groupKey = -699217529;
                                    messageRes = R.string.yk_fido_err_tag_lost;
                                } else {
                                    groupKey = error instanceof com.valletor.yubikit.fido.android.ui.internal.ui.Error.UnknownError
                                            ? -699215096 : -699213176;
                                }
                                message = ComposeStrings.stringInGroup(composer, groupKey, messageRes, composer, false);
                            }
                            // The plain message is wrapped with empty style lists so both paths
                            // yield an AnnotatedString for the single text call below.
                            title = new AnnotatedString(message, kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList());
                            // Closes the general group opened before messageRes was set.
                            composer.endReplaceGroup();
                        }
                        // fillWidth is reused later for the button row.
                        Modifier fillWidth = Sizes.fillWidth;
                        // The message fills the width, is padded by 16 and carries the
                        // error_message_text tag.
                        Modifier errorMessageModifier = TextModifiers.withTag(FoundationLayoutAdapters.padding(fillWidth, 16.0F, 0.0F, 2), "error_message_text");
                        CompositionLocal themeKey = ThemeLocals.theme;
                        // The theme comes from a composition local; the same key later supplies
                        // the badge background and the icon tint.
                        TextStyle textStyle = ((ThemeHolder) composer.consume(themeKey)).typography.bodyLarge;
                        TextComposable.annotatedText(title, errorMessageModifier, 0L, 0L, 0L, TextSetting.of(3), 0L, 0, false, 0, 0, null, null, textStyle, composer, 48, 0, 261116);
                        ComposeBlocks.spacer(composer, Sizes.height(modifier, 24.0F));
                        Alignment center = ComposeLocals.center;
                        // The badge is 100 square, painted with the theme's background color in a
                        // circle shape, and centers its one child.
                        Modifier clickableModifier = Backgrounds.background(Sizes.size(modifier, 100.0F), ((ThemeHolder) composer.consume(themeKey)).colorScheme.backgroundColor, RoundedCornerShapeKt.getCircleShape());
                        MeasurePolicy boxPolicy = Boxes.measurePolicy(center, false);
                        // Emits the badge's layout node by hand: key hash, current locals and
                        // materialized modifier are captured first, then the node is created when
                        // inserting or reused otherwise, and its measure policy, locals, key hash
                        // and modifier are set in that order; endNode after the icon closes it.
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier layoutModifier = Layout.materialize(composer, clickableModifier);
                        Composables.companion.getClass();
                        composer.startReusableNode();
                        boolean inserting = composer.getInserting();
                        Function0 factory = ComposeFactories.nodeConstructor;
                        if (inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Function2 measurePolicySetter = ComposeLocals.setMeasurePolicy;
                        ComposeNodeUpdater.set(measurePolicySetter, composer, boxPolicy);
                        Function2 localMapSetter = ComposeLocals.setLocalMap;
                        ComposeNodeUpdater.set(localMapSetter, composer, localMap);
                        Integer hashCodeBoxed = hashCode;
                        Function2 keyHashSetter = ComposeLocals.setCompositeKey;
                        ComposeNodeUpdater.set(keyHashSetter, composer, hashCodeBoxed);
                        ComposeNodeUpdater.reconcile(composer);
                        Function2 modifierSetter = ComposeLocals.setModifier;
                        ComposeNodeUpdater.set(modifierSetter, composer, layoutModifier);
                        // the error icon is built once and cached
                        ImageVector errorIcon = ErrorIcon.cached;
                        if (errorIcon == null) {
                            // A 24 by 24 vector named Filled.Error, drawn as one black-filled
                            // path.
                            VectorBuilder builder = new VectorBuilder("Filled.Error", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int blendMode = VectorDefaults.fillType;
                            long colorValue = ColorValues.black;
                            SolidFill solidColor = new SolidFill(colorValue);
                            VectorPathBuilder pathBuilder = new VectorPathBuilder((byte) 0, 5);
                            ArrayList list = (ArrayList) pathBuilder.nodes;
                            // Outline: a circle of radius 10 centred at (12,12), traced from
                            // (12,2) through (2,12), (12,22) and (22,12) and back.
                            pathBuilder.moveTo(12.0F, 2.0F);
                            pathBuilder.curveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                            pathBuilder.reflectiveCurveToRelative(4.48F, 10.0F, 10.0F, 10.0F);
                            pathBuilder.reflectiveCurveToRelative(10.0F, -4.48F, 10.0F, -10.0F);
                            // The closing arc goes into the node list directly instead of through
                            // the builder; addPath later reads that same list.
                            list.add(new ReflectiveCurveNode(17.52F, 2.0F, 12.0F, 2.0F));
                            pathBuilder.close();
                            // Dot: a 2 by 2 square from (11,15) to (13,17).
                            pathBuilder.moveTo(13.0F, 17.0F);
                            pathBuilder.horizontalLineToRelative(-2.0F);
                            pathBuilder.verticalLineToRelative(-2.0F);
                            pathBuilder.horizontalLineToRelative(2.0F);
                            pathBuilder.verticalLineToRelative(2.0F);
                            pathBuilder.close();
                            // Bar: a 2 by 6 rectangle from (11,7) to (13,13), above the dot.
                            pathBuilder.moveTo(13.0F, 13.0F);
                            pathBuilder.horizontalLineToRelative(-2.0F);
                            pathBuilder.lineTo(11.0F, 7.0F);
                            pathBuilder.horizontalLineToRelative(2.0F);
                            pathBuilder.verticalLineToRelative(6.0F);
                            pathBuilder.close();
                            VectorBuilder.addPath(builder, list, solidColor);
                            errorIcon = builder.build();
                            ErrorIcon.cached = errorIcon;
                        }
                        // The error string serves as the icon's content description; the icon is
                        // 80 inside the 100 badge and tinted with the theme's error color.
                        String errorText = StringResources.stringResource(R.string.yk_fido_error, composer);
                        long iconTint = ((ThemeHolder) composer.consume(themeKey)).colorScheme.errorColor;
                        Icon.icon(errorIcon, errorText, Sizes.size(modifier, 80.0F), iconTint, composer, 384, 0);
                        // Closes the badge node.
                        composer.endNode();
                        ComposeBlocks.spacer(composer, Sizes.height(modifier, 24.0F));
                        // The button row fills the width and centers its children on both axes; it
                        // is emitted as a node in the same order as the badge, though its key hash
                        // is set through CompositeKeys.update.
                        MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getCenter(), ComposeLocals.centerVertically, composer, 54);
                        int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
                        Modifier layoutModifier2 = Layout.materialize(composer, fillWidth);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeUpdater.set(measurePolicySetter, composer, measurePolicy);
                        ComposeNodeUpdater.set(localMapSetter, composer, localMap2);
                        CompositeKeys.update(hashCode2, composer, keyHashSetter, composer);
                        ComposeNodeUpdater.set(modifierSetter, composer, layoutModifier2);
                        // A Terminal error with a cancel callback shows only a close button bound
                        // to cancelAction. Otherwise a retry button always shows, preceded by a
                        // cancel button and an 8 gap when flag is set and cancelAction is
                        // non-null. Example: a non-terminal error with flag true and both
                        // callbacks gives cancel, gap, retry; a Terminal error with null
                        // cancelAction falls to this retry path.
                        if (error != null && error instanceof com.valletor.yubikit.fido.android.ui.internal.ui.Error.Terminal
                                && cancelAction != null) {
                            composer.startReplaceGroup(1655266742);
                            ButtonComposables.primaryButton(cancelAction, TextModifiers.withTag(modifier, "close_button"), false, null, null, null, null, null,
                                    ResultScreenLabelsKt.closeLabel, composer, 805306416, 508);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1655871614);
                            if (flag && cancelAction != null) {
                                composer.startReplaceGroup(1655923601);
                                ButtonComposables.secondaryButton(cancelAction, TextModifiers.withTag(modifier, "cancel_button"), false, null, null, null,
                                        ResultScreenLabelsKt.cancelLabel, composer, 805306416, 508);
                                ComposeBlocks.spacer(composer, Sizes.width(modifier, 8.0F));
                            } else {
                                // Without a cancel button an empty group with its own key is
                                // opened, and the end call below closes whichever group was
                                // started.
                                composer.startReplaceGroup(1648946896);
                            }
                            composer.endReplaceGroup();
                            ButtonComposables.primaryButton(retryAction, TextModifiers.withTag(modifier, "retry_button"), false, null, null, null, null, null,
                                    ResultScreenLabelsKt.retryLabel, composer, 805306416, 508);
                            composer.endReplaceGroup();
                        }
                        // Closes the button row node.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    Function2 content = (Function2) this.error;
                    ItemColors spec = (ItemColors) this.text;
                    boolean flag = this.flag;
                    Function2 secondContent = (Function2) this.cancelAction;
                    ComposableLambda lambda = (ComposableLambda) this.retryAction;
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute((changed & 3) != 2, 1 & changed)) {
                        // Leading content composes only when present, under the content color set
                        // to the active or inactive leading color; a null slot opens an empty
                        // group instead.
                        if (content != null) {
                            composer.startReplaceGroup(-864613344);
                            ProvidedValue leadingColor = ((ProvidableCompositionLocal) ContentColorKt.getLocalContentColor()).provides(ColorValues.box(flag ? spec.activeLeading : spec.inactiveLeading));
                            // SlotLambda kind 4 holds the leading content, and the remembered
                            // lambda keeps that wrapper across recompositions under a fixed key.
                            SlotLambda leadingSlot = new SlotLambda(4);
                            leadingSlot.slot = content;
                            // Keeps the store to leadingSlot.slot ahead of any later store that hands
                            // leadingSlot to other code.
                            VarHandle.storeStoreFence();
                            CompositionLocalKt.CompositionLocalProvider(leadingColor, (Function2) ComposableLambdaKt.rememberComposableLambda(1241781204, true, leadingSlot, composer, 54), composer, 56);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-864297175);
                            composer.endReplaceGroup();
                        }
                        // The same content-color local serves both main and trailing content.
                        ProvidableCompositionLocal contentColor = ContentColorKt.getLocalContentColor();
                        // Main content always composes, and its wrapper receives all three slots,
                        // null ones included.
                        ProvidedValue mainColor = contentColor.provides(ColorValues.box(flag ? spec.activeMain : spec.inactiveMain));
                        SlotRowLambda slots = new SlotRowLambda(5);
                        slots.leading = content;
                        slots.trailing = secondContent;
                        slots.content = lambda;
                        VarHandle.storeStoreFence();
                        CompositionLocalKt.CompositionLocalProvider(mainColor, (Function2) ComposableLambdaKt.rememberComposableLambda(-893579015, true, slots, composer, 54), composer, 56);
                        // Trailing mirrors leading, using the trailing color pair and SlotLambda
                        // kind 5.
                        if (secondContent != null) {
                            composer.startReplaceGroup(-863399043);
                            ProvidedValue trailingColor = contentColor.provides(ColorValues.box(flag ? spec.activeTrailing : spec.inactiveTrailing));
                            SlotLambda trailingSlot = new SlotLambda(5);
                            trailingSlot.slot = secondContent;
                            VarHandle.storeStoreFence();
                            CompositionLocalKt.CompositionLocalProvider(trailingColor, (Function2) ComposableLambdaKt.rememberComposableLambda(-782441013, true, trailingSlot, composer, 54), composer, 56);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-863079991);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    DragOffset state = (DragOffset) this.error;
                    FieldSelectionController holder = (FieldSelectionController) this.text;
                    HandleType cursor = (HandleType) this.cancelAction;
                    DragOffset base = (DragOffset) this.retryAction;
                    boolean flag = this.flag;
                    SpecValue spec = (SpecValue) first;
                    // The second argument is the drag delta as a packed offset.
                    PointOffset delta = (PointOffset) second;
                    // Deltas accumulate into state.value, so the handle sits at base plus every
                    // delta so far. Example: base (10,20) with deltas (3,0) then (2,1) puts it at
                    // (15,21).
                    state.value = PointOffset.plus(state.value, delta.packed);
                    LayoutState layoutState = holder.layoutState;
                    ValueState valueState = holder.valueState;
                    LayoutResult layoutResult = layoutState.currentLayout();
                    // Without a current layout the delta is still accumulated, but neither the
                    // handle nor the selection changes.
                    if (layoutResult != null) {
                        TextLayoutInfo textLayout = layoutResult.layout;
                        // The handle is moved before dragPosition is read for the offset lookups
                        // below.
                        holder.updateHandle(cursor, PointOffset.plus(base.value, state.value));
                        int start;
                        // The selection packs start in the high 32 bits and end in the low 32.
                        // flag true moves start to the offset under the drag and keeps end; flag
                        // false keeps start and moves end. Example: selection 3..9, flag false,
                        // drag over offset 12 gives 3..12.
                        if (flag) {
                            start = textLayout.offsetForPosition(holder.dragPosition());
                        } else {
                            long packed = valueState.currentValue().selection;
                            start = (int) (packed >> 32);
                        }
                        int end;
                        if (flag) {
                            long packed = valueState.currentValue().selection;
                            end = (int) (packed & 0xffffffffL);
                        } else {
                            end = textLayout.offsetForPosition(holder.dragPosition());
                        }
                        // The selection before adjustment, kept for the collapse check below.
                        long packed = valueState.currentValue().selection;
                        FieldValue value = valueState.currentValue();
                        SelectionAdjustment adjustment = SelectionModes.adjustment;
                        SelectionOptions options = new SelectionOptions();
                        options.flags = 9;
                        VarHandle.storeStoreFence();
                        // Returns the packed range computed from start, end, flag and the chosen
                        // adjustment.
                        long result = holder.adjustSelection(value, start, end, flag, adjustment, false, false, options);
                        // The result is applied unless it would collapse a selection that was not
                        // collapsed; a collapsed selection accepts any result. Example: 3..9
                        // turning into 5..5 is dropped, 3..9 turning into 3..12 is applied.
                        if (TextRanges.isCollapsed(packed) || !TextRanges.isCollapsed(result)) {
                            valueState.applySelection(result);
                        }
                    }
                    return unit;
                }
        }
    }
}
