/*
 * Runs one of thirty composable bodies each time this Function3 is invoked with a first argument,
 * a Composer and boxed change flags. The body is chosen by the int key fixed at construction: keys
 * 0 to 28 each have a case, and any other value goes to the default. Each body casts its arguments
 * and may fold a parameter comparison into the flags. It then asks composer.shouldExecute whether
 * to run, and either emits content or calls skipToGroupEnd. Remembered callbacks live in the
 * composer's slots, and the key is the object's only state.
 */
package unnamed;

import androidx.compose.foundation.IndicationKt;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.VerticalAlignElement;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import com.valletor.fido.provider.R;
import com.valletor.yubikit.fido.android.ui.internal.FidoClientService;
import com.valletor.yubikit.fido.android.ui.internal.ui.components.ComposableSingletons$ContentWrapperKt;
import com.valletor.yubikit.fido.android.ui.internal.ui.components.ContentWrapperKt;
import com.valletor.yubikit.fido.android.ui.internal.ui.screens.CreateChangePinScreenKt;
import com.valletor.yubikit.fido.android.ui.internal.ui.screens.PinEntryScreenKt;
import com.valletor.yubikit.fido.android.ui.internal.ui.theme.ThemeKt;

import java.lang.invoke.VarHandle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Each key selects one composable body; the arguments are the scope, the composer and the change flags.
public final class FidoScreenContent implements Function3 {
    /**
     * Read once at the top of invoke to pick the branch. It is final, so an instance always runs
     * the same body for its whole life.
     */
    public final int key;

    /**
     * Accepts any int without a check. Values outside 0 to 28, negatives included, reach the
     * default branch, which shows the close label.
     */
    public FidoScreenContent(int key) {
        this.key = key;
    }

    /**
     * The three arguments must be the scope, Composer and boxed Integer flags that the chosen key
     * expects. A wrong type throws ClassCastException at its cast, and null flags throw
     * NullPointerException on unboxing. Every branch returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int key = this.key;
        // Modifier.Companion is the plain modifier that the padding, size and spacer helpers below
        // start from.
        Modifier modifier = Modifier.Companion;
        // getEmpty returns the marker that rememberedValue yields for a slot with nothing stored
        // yet. The remember steps below compare against it with ==, so each stored callback is
        // built only on the first composition of its slot.
        Object empty = Composer.Companion.getEmpty();
        // Every branch, the default included, returns this same Unit instance.
        Unit unit = Unit.INSTANCE;
        // The key also decides what the first argument is. It is an InteractionSource for 0 and a
        // content lambda for 15 and 16. Elsewhere it is a row or column scope, or an Object that
        // is only null-checked.
        switch (key) {
            case 0:
                // Here the first argument is an InteractionSource, not a layout scope, and it goes
                // straight to composer.changed with no getClass() check first.
                InteractionSource interactionSource = (InteractionSource) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed2 = (Integer) changedArg;
                // Bits 1 and 2 hold this parameter's comparison result. When both are 0 the caller
                // passed no answer, so the composer compares; when either is set, the caller's
                // answer is kept. Example: flags 0 become 2 if the source equals the last one and
                // 4 if not, while flags 6 skip the call.
                if ((changed2 & 6) == 0) {
                    changed2 |= composer.changed(interactionSource) ? 4 : 2;
                }
                // A true result composes the body and false skips to the group end. Bit 0 of the
                // flags is passed through as is. The first argument is false only when bit 4 is
                // set, bit 0 is clear and the argument is marked unchanged. Example: flags 16
                // become 18 when unchanged, and 18 & 19 is 18, so the first argument is false.
                // When changed they become 20, and 20 & 19 is 16, so it is true.
                if (composer.shouldExecute((changed2 & 19) != 18, changed2 & 1)) {
                    // The Box has no children and shows only through its modifier chain. The chain
                    // starts from the plain Modifier and adds the vertical padding, the fill-width
                    // modifier and the height from Dimens. The indication comes last and reacts to
                    // the interactions that interactionSource reports.
                    BoxKt.Box(IndicationKt.indication(Sizes.height(FoundationLayoutAdapters.padding(modifier, 0.0f, Dimens.verticalPadding, 1).then(Sizes.fillWidth), Dimens.height), interactionSource, Indication.ripple), composer, 0);
                } else {
                    // skipToGroupEnd keeps what the previous composition emitted for this group
                    // instead of emitting it again.
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                ColumnScope columnScope = (ColumnScope) scopeArg;
                Composer composer2 = (Composer) composerArg;
                int changed3 = (Integer) changedArg;
                // A true result emits nothing in this branch; only the false path acts, by
                // skipping to the group end.
                if (!composer2.shouldExecute((changed3 & 17) != 16 ? true : false, changed3 & 1)) {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                Object scopeHolder = scopeArg;
                Composer composer3 = (Composer) composerArg;
                int changed4 = (Integer) changedArg;
                // getClass() runs only for its side effect: a null first argument throws
                // NullPointerException here, before the composer is asked anything. The value is
                // not read again after this.
                scopeHolder.getClass();
                // Mask 17 looks only at bits 0 and 4, since this branch records no change state
                // for its scope. Flags 16 give 16 and a false first argument; flags 17 give 17
                // and a true one.
                if (composer3.shouldExecute((changed4 & 17) != 16 ? true : false, changed4 & 1)) {
                    FidoClientService.Operation operation = FidoClientService.Operation.MAKE_CREDENTIAL;
                    // rememberedValue reads the composer's next slot. On the first composition it
                    // holds the empty marker, so a new ActionCallback is made and stored. Later
                    // compositions get that same instance back, so ContentWrapper is handed the
                    // same callback object each time.
                    Object actionCallback = composer3.rememberedValue();
                    if (actionCallback == empty) {
                        actionCallback = new ActionCallback(18);
                        composer3.updateRememberedValue(actionCallback);
                    }
                    // The operation is always MAKE_CREDENTIAL and the content is the shared
                    // placeholder lambda. Apart from the composer, the wrapper therefore gets the
                    // same arguments on every run.
                    ContentWrapperKt.ContentWrapper(null, operation, null, null, (Function0) actionCallback, false, 0.0f, ComposableSingletons$ContentWrapperKt.placeholderContent, composer3, 12607536, 109);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 3:
                ColumnScope columnScope2 = (ColumnScope) scopeArg;
                Composer composer4 = (Composer) composerArg;
                int changed5 = (Integer) changedArg;
                // The scope is null-checked but never compared: no bits are folded in for it
                // before the mask test, unlike keys 0, 15, 16 and 19.
                columnScope2.getClass();
                if (composer4.shouldExecute((changed5 & 17) != 16 ? true : false, changed5 & 1)) {
                    // stringResource resolves the id through the composer. Besides that string,
                    // the composer and the trailing flag words, every argument is 0, 0L, null or
                    // false.
                    TextComposable.text(StringResources.stringResource(R.string.yk_fido_set_pin, composer4), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 262142);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 4:
                ColumnScope columnScope3 = (ColumnScope) scopeArg;
                Composer composer5 = (Composer) composerArg;
                int changed6 = (Integer) changedArg;
                columnScope3.getClass();
                if (composer5.shouldExecute((changed6 & 17) != 16 ? true : false, changed6 & 1)) {
                    // Keys 4 and 6 emit the same change-PIN label, and keys 3 and 11 the same
                    // set-PIN label. Each key is its own case, so editing one leaves its twin as
                    // it was.
                    TextComposable.text(StringResources.stringResource(R.string.yk_fido_change_pin, composer5), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 262142);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 5:
                ColumnScope columnScope4 = (ColumnScope) scopeArg;
                Composer composer6 = (Composer) composerArg;
                int changed7 = (Integer) changedArg;
                columnScope4.getClass();
                if (composer6.shouldExecute((changed7 & 17) != 16 ? true : false, changed7 & 1)) {
                    // Keys 5, 7, 9 and 14 emit the cancel label in this plain form; key 25 emits
                    // it with extra arguments.
                    TextComposable.text(StringResources.stringResource(R.string.yk_fido_cancel, composer6), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 0, 0, 262142);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            case 6:
                ColumnScope columnScope5 = (ColumnScope) scopeArg;
                Composer composer7 = (Composer) composerArg;
                int changed8 = (Integer) changedArg;
                columnScope5.getClass();
                if (composer7.shouldExecute((changed8 & 17) != 16 ? true : false, changed8 & 1)) {
                    TextComposable.text(StringResources.stringResource(R.string.yk_fido_change_pin, composer7), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 0, 0, 262142);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            case 7:
                ColumnScope columnScope6 = (ColumnScope) scopeArg;
                Composer composer8 = (Composer) composerArg;
                int changed9 = (Integer) changedArg;
                columnScope6.getClass();
                if (composer8.shouldExecute((changed9 & 17) != 16 ? true : false, changed9 & 1)) {
                    TextComposable.text(StringResources.stringResource(R.string.yk_fido_cancel, composer8), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 0, 0, 262142);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            case 8:
                ColumnScope columnScope7 = (ColumnScope) scopeArg;
                Composer composer9 = (Composer) composerArg;
                int changed10 = (Integer) changedArg;
                columnScope7.getClass();
                if (composer9.shouldExecute((changed10 & 17) != 16 ? true : false, changed10 & 1)) {
                    // Keys 8 and 10 both emit the continue-operation label with identical
                    // arguments.
                    TextComposable.text(StringResources.stringResource(R.string.yk_fido_continue_operation, composer9), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 0, 0, 262142);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            case 9:
                ColumnScope columnScope8 = (ColumnScope) scopeArg;
                Composer composer10 = (Composer) composerArg;
                int changed11 = (Integer) changedArg;
                columnScope8.getClass();
                if (composer10.shouldExecute((changed11 & 17) != 16 ? true : false, changed11 & 1)) {
                    TextComposable.text(StringResources.stringResource(R.string.yk_fido_cancel, composer10), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 0, 0, 262142);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            case 10:
                ColumnScope columnScope9 = (ColumnScope) scopeArg;
                Composer composer11 = (Composer) composerArg;
                int changed12 = (Integer) changedArg;
                columnScope9.getClass();
                if (composer11.shouldExecute((changed12 & 17) != 16 ? true : false, changed12 & 1)) {
                    TextComposable.text(StringResources.stringResource(R.string.yk_fido_continue_operation, composer11), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 0, 0, 262142);
                } else {
                    composer11.skipToGroupEnd();
                }
                return unit;
            case 11:
                ColumnScope columnScope10 = (ColumnScope) scopeArg;
                Composer composer12 = (Composer) composerArg;
                int changed13 = (Integer) changedArg;
                columnScope10.getClass();
                if (composer12.shouldExecute((changed13 & 17) != 16 ? true : false, changed13 & 1)) {
                    // Same call as key 3; the two keys stay separate cases.
                    TextComposable.text(StringResources.stringResource(R.string.yk_fido_set_pin, composer12), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 0, 0, 262142);
                } else {
                    composer12.skipToGroupEnd();
                }
                return unit;
            case 12:
                Object scopeHolder2 = scopeArg;
                Composer composer13 = (Composer) composerArg;
                int changed14 = (Integer) changedArg;
                scopeHolder2.getClass();
                if (composer13.shouldExecute((changed14 & 17) != 16 ? true : false, changed14 & 1)) {
                    FidoClientService.Operation operation2 = FidoClientService.Operation.MAKE_CREDENTIAL;
                    // Two remember slots are read in a fixed order, the callback first and the
                    // LambdaBlock second. Slots are matched by position, so swapping the reads or
                    // making either conditional would hand each one the other's stored object.
                    Object actionCallback2 = composer13.rememberedValue();
                    if (actionCallback2 == empty) {
                        actionCallback2 = new ActionCallback(19);
                        composer13.updateRememberedValue(actionCallback2);
                    }
                    Function0 actionFunction = (Function0) actionCallback2;
                    Object lambdaBlock = composer13.rememberedValue();
                    if (lambdaBlock == empty) {
                        lambdaBlock = new LambdaBlock(11);
                        composer13.updateRememberedValue(lambdaBlock);
                    }
                    // The host is the fixed string example.com and the operation is
                    // MAKE_CREDENTIAL. Key 13 makes the same call but passes true as the fifth
                    // argument, with its own callback instances and its own flag words.
                    CreateChangePinScreenKt.CreateChangePinScreen(operation2, "example.com", null, 0, false, null, actionFunction, (Function2) lambdaBlock, composer13, 14155830, 60);
                } else {
                    composer13.skipToGroupEnd();
                }
                return unit;
            case 13:
                Object scopeHolder3 = scopeArg;
                Composer composer14 = (Composer) composerArg;
                int changed15 = (Integer) changedArg;
                scopeHolder3.getClass();
                if (composer14.shouldExecute((changed15 & 17) != 16 ? true : false, changed15 & 1)) {
                    FidoClientService.Operation operation3 = FidoClientService.Operation.MAKE_CREDENTIAL;
                    Object actionCallback3 = composer14.rememberedValue();
                    if (actionCallback3 == empty) {
                        actionCallback3 = new ActionCallback(20);
                        composer14.updateRememberedValue(actionCallback3);
                    }
                    Function0 actionFunction2 = (Function0) actionCallback3;
                    // As in key 12, this second read must stay after the ActionCallback read so
                    // that each composition finds the same object in each slot.
                    Object lambdaBlock2 = composer14.rememberedValue();
                    if (lambdaBlock2 == empty) {
                        lambdaBlock2 = new LambdaBlock(12);
                        composer14.updateRememberedValue(lambdaBlock2);
                    }
                    CreateChangePinScreenKt.CreateChangePinScreen(operation3, "example.com", null, 0, true, null, actionFunction2, (Function2) lambdaBlock2, composer14, 14180406, 44);
                } else {
                    composer14.skipToGroupEnd();
                }
                return unit;
            case 14:
                ColumnScope columnScope11 = (ColumnScope) scopeArg;
                Composer composer15 = (Composer) composerArg;
                int changed16 = (Integer) changedArg;
                columnScope11.getClass();
                if (composer15.shouldExecute((changed16 & 17) != 16 ? true : false, changed16 & 1)) {
                    TextComposable.text(StringResources.stringResource(R.string.yk_fido_cancel, composer15), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer15, 0, 0, 262142);
                } else {
                    composer15.skipToGroupEnd();
                }
                return unit;
            case 15:
                Function2 themeContent = (Function2) scopeArg;
                Composer composer16 = (Composer) composerArg;
                int changed17 = (Integer) changedArg;
                // The content lambda is null-checked before changedInstance reads it.
                themeContent.getClass();
                if ((changed17 & 6) == 0) {
                    // changedInstance compares by instance identity, so a new lambda object counts
                    // as changed even if it behaves the same. The result fills bits 1 and 2 as in
                    // key 0.
                    changed17 |= composer16.changedInstance(themeContent) ? 4 : 2;
                }
                // This is the same test as key 0 with the branches swapped: a masked value of 18
                // gives false, and anything else gives true.
                if (composer16.shouldExecute((changed17 & 19) == 18 ? false : true, changed17 & 1)) {
                    // The shift by 6 and the mask 896 move the content's bits 1 to 3 up to bits 7
                    // to 9, the slot of FidoTheme's third parameter, and drop everything else.
                    // Example: flags 4 give 256 and flags 2 give 128; flags 21 give 1344, which
                    // masks to 256.
                    ThemeKt.FidoTheme(false, false, themeContent, composer16, (changed17 << 6) & 896);
                } else {
                    composer16.skipToGroupEnd();
                }
                return unit;
            case 16:
                Function2 materialContent = (Function2) scopeArg;
                Composer composer17 = (Composer) composerArg;
                int changed18 = (Integer) changedArg;
                // Null-checked before the identity comparison, in the same way as key 15.
                materialContent.getClass();
                if ((changed18 & 6) == 0) {
                    changed18 |= composer17.changedInstance(materialContent) ? 4 : 2;
                }
                if (composer17.shouldExecute((changed18 & 19) != 18 ? true : false, changed18 & 1)) {
                    // Mask 14 keeps only bits 1 to 3, and the shift by 9 moves them to the content's
                    // slot, bits 10 to 12. Example: flags 21 give (21 & 14) << 9 = 2048.
                    MaterialThemeKt.MaterialTheme(null, null, null, materialContent, composer17, (changed18 & 14) << 9, 7);
                } else {
                    composer17.skipToGroupEnd();
                }
                return unit;
            case 17:
                RowScope rowScope12 = (RowScope) scopeArg;
                Composer composer18 = (Composer) composerArg;
                int changed19 = (Integer) changedArg;
                rowScope12.getClass();
                if (composer18.shouldExecute((changed19 & 17) != 16 ? true : false, changed19 & 1)) {
                    // The color comes from Palette.textColor instead of the 0L the other labels
                    // pass, and the flag words differ from theirs to go with it.
                    TextComposable.text(StringResources.stringResource(R.string.close, composer18), null, Palette.textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer18, 384, 0, 262138);
                } else {
                    composer18.skipToGroupEnd();
                }
                return unit;
            case 18:
                RowScope rowScope13 = (RowScope) scopeArg;
                Composer composer19 = (Composer) composerArg;
                int changed20 = (Integer) changedArg;
                rowScope13.getClass();
                if (composer19.shouldExecute((changed20 & 17) != 16 ? true : false, changed20 & 1)) {
                    // Children are emitted into the row in order: a 16-unit icon, a 4-unit gap,
                    // then the enable label. The label uses the bodySmall style read from the
                    // typography composition local.
                    Icon.icon(TextModifiers.painterResource(R.drawable.nfc_24px, composer19), null, Sizes.size(modifier, 16.0f), 0L, composer19, 440, 8);
                    ComposeBlocks.spacer(composer19, Sizes.width(modifier, 4.0f));
                    // consume reads the LocalTypography value in effect at this point of the
                    // composition, so the surrounding theme decides the label's style.
                    TextComposable.text(StringResources.stringResource(R.string.nfc_enable, composer19), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer19.consume(TypographyKt.getLocalTypography())).getBodySmall(), composer19, 0, 0, 131070);
                } else {
                    composer19.skipToGroupEnd();
                }
                return unit;
            case 19:
                RowScope rowScope14 = (RowScope) scopeArg;
                Composer composer20 = (Composer) composerArg;
                int changed21 = (Integer) changedArg;
                rowScope14.getClass();
                // This is the only row branch that compares its scope. changed uses equality, and
                // the result fills bits 1 and 2, so the mask 19 test below can read it.
                if ((changed21 & 6) == 0) {
                    changed21 |= composer20.changed(rowScope14) ? 4 : 2;
                }
                if (composer20.shouldExecute((changed21 & 19) != 18 ? true : false, changed21 & 1)) {
                    // The help icon gets null instead of a size modifier, unlike the sized icons
                    // in keys 18, 20 and 21.
                    Icon.icon(TextModifiers.painterResource(R.drawable.help_20px, composer20), null, null, 0L, composer20, 56, 12);
                    String whereDoITap = StringResources.stringResource(R.string.where_do_i_tap, composer20);
                    // The text's only modifier is a VerticalAlignElement built directly with the
                    // centered alignment, not chained onto the plain Modifier.
                    Alignment.Vertical verticalAlignment = ComposeLocals.centerVertically;
                    VerticalAlignElement alignedModifier = new VerticalAlignElement(verticalAlignment);
                    // Stores before the fence, the alignment write among them, are not reordered
                    // with stores after it. The alignment is therefore written before
                    // alignedModifier is handed on.
                    VarHandle.storeStoreFence();
                    TextComposable.text(whereDoITap, alignedModifier, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer20, 0, 0, 262140);
                } else {
                    composer20.skipToGroupEnd();
                }
                return unit;
            case 20:
                RowScope rowScope15 = (RowScope) scopeArg;
                Composer composer21 = (Composer) composerArg;
                int changed22 = (Integer) changedArg;
                rowScope15.getClass();
                if (composer21.shouldExecute((changed22 & 17) != 16 ? true : false, changed22 & 1)) {
                    // Same shape as key 18, but with an 18-unit settings icon, an 8-unit gap and
                    // the default text style.
                    Icon.icon(TextModifiers.painterResource(R.drawable.settings_24px, composer21), null, Sizes.size(modifier, 18.0f), 0L, composer21, 440, 8);
                    ComposeBlocks.spacer(composer21, Sizes.width(modifier, 8.0f));
                    TextComposable.text(StringResources.stringResource(R.string.enable_in_settings, composer21), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer21, 0, 0, 262142);
                } else {
                    composer21.skipToGroupEnd();
                }
                return unit;
            case 21:
                ColumnScope scopeHolder4 = (ColumnScope) scopeArg;
                Composer composer22 = (Composer) composerArg;
                int changed23 = (Integer) changedArg;
                scopeHolder4.getClass();
                if (composer22.shouldExecute((changed23 & 17) != 16, changed23 & 1)) {
                    // Outer padded node, then an inner node holding the check icon and the title
                    Modifier inset = Paddings.paddingAll(modifier, 16.0f);
                    // The column's measure policy, composite key hash, current locals and
                    // materialized modifier are all gathered before startReusableNode. They are
                    // written into the node once it is open.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), ComposeLocals.start, composer22, 0);
                    // Long.hashCode folds the 64-bit key to an int by XOR of its two halves.
                    // Example: a key of 4294967297 has both halves equal to 1 and gives 0.
                    int hashCode = Long.hashCode(composer22.getCompositeKeyHashCode());
                    CompositionLocalMap readScope = composer22.getCurrentCompositionLocalMap();
                    // materialize resolves the padding modifier against this composer before it is
                    // stored on the node.
                    Modifier materialized = Layout.materialize(composer22, inset);
                    Composables.companion.getClass();
                    // Every startReusableNode must be matched by an endNode. This column's match
                    // is the last call in the branch, after the description.
                    composer22.startReusableNode();
                    // getInserting is true while this group is composed for the first time, so a
                    // new UI node is built. Otherwise useNode takes the existing node, and only
                    // the setters below update it.
                    if (composer22.getInserting()) {
                        composer22.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer22.useNode();
                    }
                    ComposeNodeUpdater.set(ComposeLocals.setMeasurePolicy, composer22, columnPolicy);
                    ComposeNodeUpdater.set(ComposeLocals.setLocalMap, composer22, readScope);
                    ComposeNodeUpdater.set(ComposeLocals.setCompositeKey, composer22, Integer.valueOf(hashCode));
                    ComposeNodeUpdater.reconcile(composer22);
                    ComposeNodeUpdater.set(ComposeLocals.setModifier, composer22, materialized);
                    // The row is opened while the column node is still open, so it becomes the
                    // column's first child, with its items centered vertically.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), ComposeLocals.centerVertically, composer22, 48);
                    int hashCode1 = Long.hashCode(composer22.getCompositeKeyHashCode());
                    CompositionLocalMap readScope2 = composer22.getCurrentCompositionLocalMap();
                    Modifier materialized2 = Layout.materialize(composer22, modifier);
                    composer22.startReusableNode();
                    if (composer22.getInserting()) {
                        composer22.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer22.useNode();
                    }
                    ComposeNodeUpdater.set(ComposeLocals.setMeasurePolicy, composer22, rowPolicy);
                    ComposeNodeUpdater.set(ComposeLocals.setLocalMap, composer22, readScope2);
                    // This row writes its composite key through NodeKeys, instead of the set and
                    // reconcile pair used for the column.
                    NodeKeys.setCompositeKey(hashCode1, composer22, ComposeLocals.setCompositeKey, composer22);
                    ComposeNodeUpdater.set(ComposeLocals.setModifier, composer22, materialized2);
                    // Inside the row: a 24-unit check icon, an 8-unit gap, then the title.
                    Icon.icon(TextModifiers.painterResource(R.drawable.check_circle_24px, composer22), null, Sizes.size(modifier, 24.0f), 0L, composer22, 440, 8);
                    ComposeBlocks.spacer(composer22, Sizes.width(modifier, 8.0f));
                    String stringResource = StringResources.stringResource(R.string.passkey_service_enabled_title, composer22);
                    // The typography local is kept in a variable because both the title and the
                    // description consume it.
                    ProvidableCompositionLocal typographyLocal = TypographyKt.getLocalTypography();
                    TextComposable.text(stringResource, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, TextStyleValue.copy(((Typography) composer22.consume(typographyLocal)).getTitleMedium(), 0L, 0L, FontWeight.Companion.getBold(), null, 0L, 0L, null, 16777211), composer22, 0, 0, 131070);
                    // This endNode closes the row, so the spacer and the description below go into
                    // the column under the icon and title.
                    composer22.endNode();
                    // This gap uses Sizes.size, the helper used for icon sizes, instead of
                    // Sizes.width as the row gaps do.
                    ComposeBlocks.spacer(composer22, Sizes.size(modifier, 8.0f));
                    TextComposable.text(StringResources.stringResource(R.string.passkey_service_enabled_description, composer22), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer22.consume(typographyLocal)).getBodyMedium(), composer22, 0, 0, 131070);
                    // Closes the column opened first; the two endNode calls mirror the two
                    // startReusableNode calls in reverse order.
                    composer22.endNode();
                } else {
                    composer22.skipToGroupEnd();
                }
                return unit;
            case 22:
                RowScope rowScope16 = (RowScope) scopeArg;
                Composer composer23 = (Composer) composerArg;
                int changed25 = (Integer) changedArg;
                rowScope16.getClass();
                if (composer23.shouldExecute((changed25 & 17) != 16 ? true : false, changed25 & 1)) {
                    // Keys 22 and 23 take a row scope but emit their labels exactly like the plain
                    // column label branches.
                    TextComposable.text(StringResources.stringResource(R.string.open_settings, composer23), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer23, 0, 0, 262142);
                } else {
                    composer23.skipToGroupEnd();
                }
                return unit;
            case 23:
                RowScope buttonScope = (RowScope) scopeArg;
                Composer composer24 = (Composer) composerArg;
                int changed26 = (Integer) changedArg;
                buttonScope.getClass();
                if (composer24.shouldExecute((changed26 & 17) != 16 ? true : false, changed26 & 1)) {
                    TextComposable.text(StringResources.stringResource(R.string.yk_fido_provide_pin, composer24), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer24, 0, 0, 262142);
                } else {
                    composer24.skipToGroupEnd();
                }
                return unit;
            case 24:
                ColumnScope columnScope17 = (ColumnScope) scopeArg;
                Composer composer25 = (Composer) composerArg;
                int changed27 = (Integer) changedArg;
                columnScope17.getClass();
                if (composer25.shouldExecute((changed27 & 17) != 16 ? true : false, changed27 & 1)) {
                    // Keys 24, 25 and 26 pass 1 as the twelfth argument and use different flag
                    // words from the plain labels. Keys 24 and 26 show the same confirm label, and
                    // key 25 the cancel label.
                    TextComposable.text(StringResources.stringResource(R.string.yk_fido_confirm, composer25), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, composer25, 0, 24576, 245758);
                } else {
                    composer25.skipToGroupEnd();
                }
                return unit;
            case 25:
                ColumnScope columnScope18 = (ColumnScope) scopeArg;
                Composer composer26 = (Composer) composerArg;
                int changed28 = (Integer) changedArg;
                columnScope18.getClass();
                if (composer26.shouldExecute((changed28 & 17) != 16 ? true : false, changed28 & 1)) {
                    TextComposable.text(StringResources.stringResource(R.string.yk_fido_cancel, composer26), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, composer26, 0, 24576, 245758);
                } else {
                    composer26.skipToGroupEnd();
                }
                return unit;
            case 26:
                ColumnScope columnScope19 = (ColumnScope) scopeArg;
                Composer composer27 = (Composer) composerArg;
                int changed29 = (Integer) changedArg;
                columnScope19.getClass();
                if (composer27.shouldExecute((changed29 & 17) != 16 ? true : false, changed29 & 1)) {
                    TextComposable.text(StringResources.stringResource(R.string.yk_fido_confirm, composer27), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, composer27, 0, 24576, 245758);
                } else {
                    composer27.skipToGroupEnd();
                }
                return unit;
            case 27:
                Object scopeHolder5 = scopeArg;
                Composer composer28 = (Composer) composerArg;
                int changed30 = (Integer) changedArg;
                scopeHolder5.getClass();
                if (composer28.shouldExecute((changed30 & 17) != 16 ? true : false, changed30 & 1)) {
                    // Key 27 shows the PIN entry screen for GET_ASSERTION with a null error. Key
                    // 28 makes the same call but passes an IncorrectPinError built with 3.
                    FidoClientService.Operation operation4 = FidoClientService.Operation.GET_ASSERTION;
                    Object actionCallback4 = composer28.rememberedValue();
                    if (actionCallback4 == empty) {
                        actionCallback4 = new ActionCallback(22);
                        composer28.updateRememberedValue(actionCallback4);
                    }
                    Function0 actionFunction4 = (Function0) actionCallback4;
                    // The callback is read first and the PinCallback second; as in key 12, the
                    // slot order must be the same on every composition.
                    Object pinCallback = composer28.rememberedValue();
                    if (pinCallback == empty) {
                        pinCallback = new PinCallback(2);
                        composer28.updateRememberedValue(pinCallback);
                    }
                    PinEntryScreenKt.EnterPin(operation4, "example.com", null, actionFunction4, null, (Function1) pinCallback, composer28, 199734, 20);
                } else {
                    composer28.skipToGroupEnd();
                }
                return unit;
            case 28:
                Object scopeHolder6 = scopeArg;
                Composer composer29 = (Composer) composerArg;
                int changed31 = (Integer) changedArg;
                scopeHolder6.getClass();
                if (composer29.shouldExecute((changed31 & 17) != 16 ? true : false, changed31 & 1)) {
                    FidoClientService.Operation operation5 = FidoClientService.Operation.GET_ASSERTION;
                    // The error object is built on every run of this body, not read from a
                    // remember slot.
                    com.valletor.yubikit.fido.android.ui.internal.ui.Error.IncorrectPinError incorrectPinError = new com.valletor.yubikit.fido.android.ui.internal.ui.Error.IncorrectPinError(3);
                    Object actionCallback5 = composer29.rememberedValue();
                    if (actionCallback5 == empty) {
                        actionCallback5 = new ActionCallback(21);
                        composer29.updateRememberedValue(actionCallback5);
                    }
                    Function0 actionFunction5 = (Function0) actionCallback5;
                    // Same two-slot order as key 27, with its own ActionCallback and PinCallback
                    // instances.
                    Object pinCallback2 = composer29.rememberedValue();
                    if (pinCallback2 == empty) {
                        pinCallback2 = new PinCallback(1);
                        composer29.updateRememberedValue(pinCallback2);
                    }
                    PinEntryScreenKt.EnterPin(operation5, "example.com", incorrectPinError, actionFunction5, null, (Function1) pinCallback2, composer29, 199734, 16);
                } else {
                    composer29.skipToGroupEnd();
                }
                return unit;
            default:
                // Reached for any key not listed above, including negatives and values over 28.
                // The first argument must still be a ColumnScope.
                ColumnScope columnScope20 = (ColumnScope) scopeArg;
                Composer composer30 = (Composer) composerArg;
                int changed32 = (Integer) changedArg;
                columnScope20.getClass();
                if (composer30.shouldExecute((changed32 & 17) != 16 ? true : false, changed32 & 1)) {
                    // Emits the close label in the plain form used by the other label branches.
                    TextComposable.text(StringResources.stringResource(R.string.yk_fido_close, composer30), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer30, 0, 0, 262142);
                } else {
                    composer30.skipToGroupEnd();
                }
                return unit;
        }
    }

}
