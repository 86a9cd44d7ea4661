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
     * Fixed at construction and read only by invoke. Keys 0 to 28 have their own bodies; every
     * other value, negatives included, falls to the default branch.
     */
    public final int key;

    public FidoScreenContent(int key) {
        this.key = key;
    }

    /**
     * The three arguments must be the scope, Composer and boxed Integer flags that the chosen key
     * expects. A wrong type throws ClassCastException at its cast, and null flags throw
     * NullPointerException on unboxing. Every branch returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object objectRecovered1, Object objectRecovered2, Object objectRecovered3) {
        int key = this.key;
        Modifier colors = Modifier.Companion;
        Object empty = Composer.Companion.getEmpty();
        Unit kunit = Unit.INSTANCE;
        boolean falseFlag = false;
        boolean trueFlag = true;
        switch (key) {
            case 0:
                InteractionSource actionButton = (InteractionSource) objectRecovered1;
                Composer composer = (Composer) objectRecovered2;
                int i2 = (Integer) objectRecovered3;
                // Bits 1 and 2 (mask 6) both clear mean the caller left this argument's change
                // state open, so it is settled here: 4 when the composer reports a change, 2 when
                // it does not.
                if ((i2 & 6) == 0) {
                    i2 |= composer.changed(actionButton) ? 4 : 2;
                }
                // A true result composes the body and false skips to the group end. Bit 0 of the
                // flags is passed through as is. The first argument is false only when bit 4 is
                // set, bit 0 is clear and the argument is marked unchanged. Example: flags 16
                // become 18 when unchanged, and 18 & 19 is 18, so the first argument is false.
                // When changed they become 20, and 20 & 19 is 16, so it is true.
                if (composer.shouldExecute((i2 & 19) != 18, i2 & 1)) {
                    BoxKt.Box(IndicationKt.indication(Sizes.height(StringResources.fill(colors, 0.0f, Dimens.verticalPadding, 1).then(Sizes.fillWidth), Dimens.height), actionButton, Indication.ripple), (Composer) objectRecovered2, 0);
                } else {
                    ((Composer) objectRecovered2).skipToGroupEnd();
                }
                return kunit;
            case 1:
                ColumnScope columnScope = (ColumnScope) objectRecovered1;
                Composer composer2 = (Composer) objectRecovered2;
                int i3 = (Integer) objectRecovered3;
                if (!composer2.shouldExecute((i3 & 17) != 16 ? true : falseFlag, i3 & 1)) {
                    composer2.skipToGroupEnd();
                }
                return kunit;
            case 2:
                Object scopeHolder = objectRecovered1;
                Composer composer3 = (Composer) objectRecovered2;
                int i4 = (Integer) objectRecovered3;
                // getClass runs only for its null check. A null scope throws NullPointerException
                // before any slot is read or any node is emitted.
                scopeHolder.getClass();
                // Mask 17 looks only at bits 0 and 4, since this branch records no change state
                // for its scope. Flags 16 give 16 and a false first argument; flags 17 give 17
                // and a true one.
                if (composer3.shouldExecute((i4 & 17) != 16 ? true : falseFlag, i4 & 1)) {
                    FidoClientService.Operation operation = FidoClientService.Operation.MAKE_CREDENTIAL;
                    // The callback is built only on a pass where the slot still holds the empty
                    // marker, and it is then stored. Later passes get the stored instance back, so
                    // it keeps its identity across recompositions.
                    Object actionCallback = composer3.rememberedValue();
                    if (actionCallback == empty) {
                        actionCallback = new ActionCallback(18);
                        composer3.updateRememberedValue(actionCallback);
                    }
                    ContentWrapperKt.ContentWrapper(null, operation, null, null, (Function0) actionCallback, false, 0.0f, ComposableSingletons$ContentWrapperKt.placeholderContent, (Composer) objectRecovered2, 12607536, 109);
                } else {
                    composer3.skipToGroupEnd();
                }
                return kunit;
            case 3:
                ColumnScope columnScope2 = (ColumnScope) objectRecovered1;
                Composer composer4 = (Composer) objectRecovered2;
                int i5 = (Integer) objectRecovered3;
                columnScope2.getClass();
                if (composer4.shouldExecute((i5 & 17) != 16 ? true : falseFlag, i5 & 1)) {
                    TextComposable.text(StringResources.stringResource(R.string.yk_fido_set_pin, (Composer) objectRecovered2), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) objectRecovered2, 0, 0, 262142);
                } else {
                    composer4.skipToGroupEnd();
                }
                return kunit;
            case 4:
                ColumnScope columnScope3 = (ColumnScope) objectRecovered1;
                Composer composer5 = (Composer) objectRecovered2;
                int i6 = (Integer) objectRecovered3;
                columnScope3.getClass();
                if (composer5.shouldExecute((i6 & 17) != 16 ? true : falseFlag, i6 & 1)) {
                    TextComposable.text(StringResources.stringResource(R.string.yk_fido_change_pin, (Composer) objectRecovered2), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) objectRecovered2, 0, 0, 262142);
                } else {
                    composer5.skipToGroupEnd();
                }
                return kunit;
            case 5:
                ColumnScope columnScope4 = (ColumnScope) objectRecovered1;
                Composer composer6 = (Composer) objectRecovered2;
                int i7 = (Integer) objectRecovered3;
                columnScope4.getClass();
                if (composer6.shouldExecute((i7 & 17) != 16 ? true : falseFlag, i7 & 1)) {
                    TextComposable.text(StringResources.stringResource(R.string.yk_fido_cancel, (Composer) objectRecovered2), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) objectRecovered2, 0, 0, 262142);
                } else {
                    composer6.skipToGroupEnd();
                }
                return kunit;
            case 6:
                ColumnScope columnScope5 = (ColumnScope) objectRecovered1;
                Composer composer7 = (Composer) objectRecovered2;
                int i8 = (Integer) objectRecovered3;
                columnScope5.getClass();
                if (composer7.shouldExecute((i8 & 17) != 16 ? true : falseFlag, i8 & 1)) {
                    TextComposable.text(StringResources.stringResource(R.string.yk_fido_change_pin, (Composer) objectRecovered2), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) objectRecovered2, 0, 0, 262142);
                } else {
                    composer7.skipToGroupEnd();
                }
                return kunit;
            case 7:
                ColumnScope columnScope6 = (ColumnScope) objectRecovered1;
                Composer composer8 = (Composer) objectRecovered2;
                int i9 = (Integer) objectRecovered3;
                columnScope6.getClass();
                if (composer8.shouldExecute((i9 & 17) != 16 ? true : falseFlag, i9 & 1)) {
                    TextComposable.text(StringResources.stringResource(R.string.yk_fido_cancel, (Composer) objectRecovered2), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) objectRecovered2, 0, 0, 262142);
                } else {
                    composer8.skipToGroupEnd();
                }
                return kunit;
            case 8:
                ColumnScope columnScope7 = (ColumnScope) objectRecovered1;
                Composer composer9 = (Composer) objectRecovered2;
                int i10 = (Integer) objectRecovered3;
                columnScope7.getClass();
                if (composer9.shouldExecute((i10 & 17) != 16 ? true : falseFlag, i10 & 1)) {
                    TextComposable.text(StringResources.stringResource(R.string.yk_fido_continue_operation, (Composer) objectRecovered2), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) objectRecovered2, 0, 0, 262142);
                } else {
                    composer9.skipToGroupEnd();
                }
                return kunit;
            case 9:
                ColumnScope columnScope8 = (ColumnScope) objectRecovered1;
                Composer composer10 = (Composer) objectRecovered2;
                int i11 = (Integer) objectRecovered3;
                columnScope8.getClass();
                if (composer10.shouldExecute((i11 & 17) != 16 ? true : falseFlag, i11 & 1)) {
                    TextComposable.text(StringResources.stringResource(R.string.yk_fido_cancel, (Composer) objectRecovered2), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) objectRecovered2, 0, 0, 262142);
                } else {
                    composer10.skipToGroupEnd();
                }
                return kunit;
            case 10:
                ColumnScope columnScope9 = (ColumnScope) objectRecovered1;
                Composer composer11 = (Composer) objectRecovered2;
                int i12 = (Integer) objectRecovered3;
                columnScope9.getClass();
                if (composer11.shouldExecute((i12 & 17) != 16 ? true : falseFlag, i12 & 1)) {
                    TextComposable.text(StringResources.stringResource(R.string.yk_fido_continue_operation, (Composer) objectRecovered2), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) objectRecovered2, 0, 0, 262142);
                } else {
                    composer11.skipToGroupEnd();
                }
                return kunit;
            case 11:
                ColumnScope columnScope10 = (ColumnScope) objectRecovered1;
                Composer composer12 = (Composer) objectRecovered2;
                int i13 = (Integer) objectRecovered3;
                columnScope10.getClass();
                if (composer12.shouldExecute((i13 & 17) != 16 ? true : falseFlag, i13 & 1)) {
                    TextComposable.text(StringResources.stringResource(R.string.yk_fido_set_pin, (Composer) objectRecovered2), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) objectRecovered2, 0, 0, 262142);
                } else {
                    composer12.skipToGroupEnd();
                }
                return kunit;
            case 12:
                Object scopeHolder2 = objectRecovered1;
                Composer composer13 = (Composer) objectRecovered2;
                int i14 = (Integer) objectRecovered3;
                scopeHolder2.getClass();
                if (composer13.shouldExecute((i14 & 17) != 16 ? true : falseFlag, i14 & 1)) {
                    FidoClientService.Operation operation2 = FidoClientService.Operation.MAKE_CREDENTIAL;
                    Object actionCallback2 = composer13.rememberedValue();
                    if (actionCallback2 == empty) {
                        actionCallback2 = new ActionCallback(19);
                        composer13.updateRememberedValue(actionCallback2);
                    }
                    Function0 actionFunction = (Function0) actionCallback2;
                    // Remembered slots are read in call order, so the callback read must stay
                    // before this one. Swapping the two reads would hand each cast the other's
                    // stored object on later passes.
                    Object lambdaBlock = composer13.rememberedValue();
                    if (lambdaBlock == empty) {
                        lambdaBlock = new LambdaBlock(11);
                        composer13.updateRememberedValue(lambdaBlock);
                    }
                    // The operation, the host string and the other literals are constants, so this
                    // screen is always drawn with the same input.
                    CreateChangePinScreenKt.CreateChangePinScreen(operation2, "example.com", null, 0, false, null, actionFunction, (Function2) lambdaBlock, (Composer) objectRecovered2, 14155830, 60);
                } else {
                    composer13.skipToGroupEnd();
                }
                return kunit;
            case 13:
                Object scopeHolder3 = objectRecovered1;
                Composer composer14 = (Composer) objectRecovered2;
                int i15 = (Integer) objectRecovered3;
                scopeHolder3.getClass();
                if (composer14.shouldExecute((i15 & 17) != 16 ? true : falseFlag, i15 & 1)) {
                    FidoClientService.Operation operation3 = FidoClientService.Operation.MAKE_CREDENTIAL;
                    Object actionCallback3 = composer14.rememberedValue();
                    if (actionCallback3 == empty) {
                        actionCallback3 = new ActionCallback(20);
                        composer14.updateRememberedValue(actionCallback3);
                    }
                    Function0 actionFunction2 = (Function0) actionCallback3;
                    Object lambdaBlock2 = composer14.rememberedValue();
                    if (lambdaBlock2 == empty) {
                        lambdaBlock2 = new LambdaBlock(12);
                        composer14.updateRememberedValue(lambdaBlock2);
                    }
                    CreateChangePinScreenKt.CreateChangePinScreen(operation3, "example.com", null, 0, true, null, actionFunction2, (Function2) lambdaBlock2, (Composer) objectRecovered2, 14180406, 44);
                } else {
                    composer14.skipToGroupEnd();
                }
                return kunit;
            case 14:
                ColumnScope columnScope11 = (ColumnScope) objectRecovered1;
                Composer composer15 = (Composer) objectRecovered2;
                int i16 = (Integer) objectRecovered3;
                columnScope11.getClass();
                if (composer15.shouldExecute((i16 & 17) != 16 ? true : falseFlag, i16 & 1)) {
                    TextComposable.text(StringResources.stringResource(R.string.yk_fido_cancel, (Composer) objectRecovered2), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) objectRecovered2, 0, 0, 262142);
                } else {
                    composer15.skipToGroupEnd();
                }
                return kunit;
            case 15:
                Function2 function2 = (Function2) objectRecovered1;
                Composer composer16 = (Composer) objectRecovered2;
                int i17 = (Integer) objectRecovered3;
                // The null check comes before changedInstance, so a null function fails here
                // instead of being compared.
                function2.getClass();
                if ((i17 & 6) == 0) {
                    i17 |= composer16.changedInstance(function2) ? 4 : 2;
                }
                // This is the same test as elsewhere, written as == 18 with the two results
                // swapped.
                if (composer16.shouldExecute((i17 & 19) == 18 ? false : trueFlag, i17 & 1)) {
                    // The shift moves the function's change bits from bits 1 to 3 up to bits 7 to
                    // 9, which mask 896 keeps. Example: flags 4 give 4 << 6 = 256, and 256 & 896
                    // is 256. Flags 1 give 64, which the mask drops.
                    ThemeKt.FidoTheme(false, false, function2, (Composer) objectRecovered2, (i17 << 6) & 896);
                } else {
                    composer16.skipToGroupEnd();
                }
                return kunit;
            case 16:
                Function2 function22 = (Function2) objectRecovered1;
                Composer composer17 = (Composer) objectRecovered2;
                int i18 = (Integer) objectRecovered3;
                function22.getClass();
                if ((i18 & 6) == 0) {
                    i18 |= composer17.changedInstance(function22) ? 4 : 2;
                }
                if (composer17.shouldExecute((i18 & 19) != 18 ? true : falseFlag, i18 & 1)) {
                    // Mask 14 keeps only bits 1 to 3, and the shift by 9 moves them to the content's
                    // slot, bits 10 to 12. Example: flags 21 give (21 & 14) << 9 = 2048.
                    MaterialThemeKt.MaterialTheme(null, null, null, function22, (Composer) objectRecovered2, (i18 & 14) << 9, 7);
                } else {
                    composer17.skipToGroupEnd();
                }
                return kunit;
            case 17:
                RowScope columnScope12 = (RowScope) objectRecovered1;
                Composer composer18 = (Composer) objectRecovered2;
                int i19 = (Integer) objectRecovered3;
                columnScope12.getClass();
                if (composer18.shouldExecute((i19 & 17) != 16 ? true : falseFlag, i19 & 1)) {
                    TextComposable.text(StringResources.stringResource(R.string.close, (Composer) objectRecovered2), null, Palette.textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) objectRecovered2, 384, 0, 262138);
                } else {
                    composer18.skipToGroupEnd();
                }
                return kunit;
            case 18:
                RowScope columnScope13 = (RowScope) objectRecovered1;
                Composer composer19 = (Composer) objectRecovered2;
                int i20 = (Integer) objectRecovered3;
                columnScope13.getClass();
                if (composer19.shouldExecute((i20 & 17) != 16 ? true : falseFlag, i20 & 1)) {
                    Icon.icon(TextModifiers.painterResource(R.drawable.nfc_24px, (Composer) objectRecovered2), null, Sizes.size(colors, 16.0f), 0L, (Composer) objectRecovered2, 440, 8);
                    ComposeBlocks.spacer((Composer) objectRecovered2, Sizes.width(colors, 4.0f));
                    TextComposable.text(StringResources.stringResource(R.string.nfc_enable, (Composer) objectRecovered2), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) ((Composer) objectRecovered2).consume(TypographyKt.getLocalTypography())).getBodySmall(), (Composer) objectRecovered2, 0, 0, 131070);
                } else {
                    composer19.skipToGroupEnd();
                }
                return kunit;
            case 19:
                RowScope columnScope14 = (RowScope) objectRecovered1;
                Composer composer20 = (Composer) objectRecovered2;
                int i21 = (Integer) objectRecovered3;
                columnScope14.getClass();
                // Here the open change state is settled against the column scope itself. That is
                // why this column branch tests mask 19 where the others test 17.
                if ((i21 & 6) == 0) {
                    i21 |= composer20.changed(columnScope14) ? 4 : 2;
                }
                if (composer20.shouldExecute((i21 & 19) != 18 ? true : falseFlag, i21 & 1)) {
                    Icon.icon(TextModifiers.painterResource(R.drawable.help_20px, (Composer) objectRecovered2), null, null, 0L, (Composer) objectRecovered2, 56, 12);
                    String paramString = StringResources.stringResource(R.string.where_do_i_tap, (Composer) objectRecovered2);
                    Alignment.Vertical alignment2 = ComposeLocals.centerVertically;
                    VerticalAlignElement params = new VerticalAlignElement(alignment2);
                    // Stores before the fence, the alignment write among them, are not reordered
                    // with stores after it. The alignment is therefore written before params is
                    // handed on.
                    VarHandle.storeStoreFence();
                    TextComposable.text(paramString, params, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) objectRecovered2, 0, 0, 262140);
                } else {
                    composer20.skipToGroupEnd();
                }
                return kunit;
            case 20:
                RowScope columnScope15 = (RowScope) objectRecovered1;
                Composer composer21 = (Composer) objectRecovered2;
                int i22 = (Integer) objectRecovered3;
                columnScope15.getClass();
                if (composer21.shouldExecute((i22 & 17) != 16 ? true : falseFlag, i22 & 1)) {
                    Icon.icon(TextModifiers.painterResource(R.drawable.settings_24px, (Composer) objectRecovered2), null, Sizes.size(colors, 18.0f), 0L, (Composer) objectRecovered2, 440, 8);
                    ComposeBlocks.spacer((Composer) objectRecovered2, Sizes.width(colors, 8.0f));
                    TextComposable.text(StringResources.stringResource(R.string.enable_in_settings, (Composer) objectRecovered2), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) objectRecovered2, 0, 0, 262142);
                } else {
                    composer21.skipToGroupEnd();
                }
                return kunit;
            case 21:
                ColumnScope scopeHolder4 = (ColumnScope) objectRecovered1;
                Composer composer22 = (Composer) objectRecovered2;
                int i23 = (Integer) objectRecovered3;
                scopeHolder4.getClass();
                if (composer22.shouldExecute((i23 & 17) != 16, i23 & 1)) {
                    // Outer padded node, then an inner node holding the check icon and the title
                    Modifier inset = StringResources.inset(colors, 16.0f);
                    MeasurePolicy combine = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), ComposeLocals.start, (Composer) objectRecovered2, 0);
                    // Long.hashCode folds the 64-bit key into an int as the high word XOR the low
                    // word. Example: 0x1_0000_0002 gives 1 ^ 2 = 3.
                    int hashCode = Long.hashCode(composer22.getCompositeKeyHashCode());
                    CompositionLocalMap readScope = composer22.getCurrentCompositionLocalMap();
                    Modifier resolve = Layout.materialize((Composer) objectRecovered2, inset);
                    Composables.companion.getClass();
                    // This opens the outer box; the inner column is opened below. Each startNode
                    // must be matched by one endNode, closed innermost first, or every later
                    // sibling nests one level too deep.
                    composer22.startReusableNode();
                    // The composer is inserting on the first pass, so a new layout node is
                    // created. On later passes the node already at this position is reused, and
                    // the setters below run on both paths to keep its properties current.
                    if (composer22.getInserting()) {
                        composer22.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer22.useNode();
                    }
                    ComposeNodeUpdater.set(ComposeLocals.setMeasurePolicy, composer22, combine);
                    ComposeNodeUpdater.set(ComposeLocals.setLocalMap, composer22, readScope);
                    ComposeNodeUpdater.set(ComposeLocals.setCompositeKey, composer22, Integer.valueOf(hashCode));
                    ComposeNodeUpdater.reconcile(composer22);
                    ComposeNodeUpdater.set(ComposeLocals.setModifier, composer22, resolve);
                    MeasurePolicy layout = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), ComposeLocals.centerVertically, (Composer) objectRecovered2, 48);
                    int hashCode1 = Long.hashCode(composer22.getCompositeKeyHashCode());
                    CompositionLocalMap readScope2 = composer22.getCurrentCompositionLocalMap();
                    Modifier resolve2 = Layout.materialize((Composer) objectRecovered2, colors);
                    // The inner column is opened inside the outer box and uses its own key hash,
                    // read scope and modifier.
                    composer22.startReusableNode();
                    if (composer22.getInserting()) {
                        composer22.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer22.useNode();
                    }
                    ComposeNodeUpdater.set(ComposeLocals.setMeasurePolicy, composer22, layout);
                    ComposeNodeUpdater.set(ComposeLocals.setLocalMap, composer22, readScope2);
                    NodeKeys.setCompositeKey(hashCode1, composer22, ComposeLocals.setCompositeKey, composer22);
                    ComposeNodeUpdater.set(ComposeLocals.setModifier, composer22, resolve2);
                    Icon.icon(TextModifiers.painterResource(R.drawable.check_circle_24px, (Composer) objectRecovered2), null, Sizes.size(colors, 24.0f), 0L, (Composer) objectRecovered2, 440, 8);
                    ComposeBlocks.spacer((Composer) objectRecovered2, Sizes.width(colors, 8.0f));
                    String stringResource = StringResources.stringResource(R.string.passkey_service_enabled_title, (Composer) objectRecovered2);
                    // The theme key is kept in a local because both the title and the description
                    // consume it.
                    ProvidableCompositionLocal themeKey2 = TypographyKt.getLocalTypography();
                    TextComposable.text(stringResource, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, TextStyleValue.copy(((Typography) ((Composer) objectRecovered2).consume(themeKey2)).getTitleMedium(), 0L, 0L, FontWeight.Companion.getBold(), null, 0L, 0L, null, 16777211), (Composer) objectRecovered2, 0, 0, 131070);
                    // This closes the inner column, so the icon, spacer and title stay inside it.
                    // The spacer and description that follow land in the outer box. Moving this
                    // close further down would pull them into the column.
                    composer22.endNode();
                    ComposeBlocks.spacer((Composer) objectRecovered2, Sizes.size(colors, 8.0f));
                    TextComposable.text(StringResources.stringResource(R.string.passkey_service_enabled_description, (Composer) objectRecovered2), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) ((Composer) objectRecovered2).consume(themeKey2)).getBodyMedium(), (Composer) objectRecovered2, 0, 0, 131070);
                    // This closes the outer box; without it, nodes emitted after this branch would
                    // nest inside it.
                    composer22.endNode();
                } else {
                    composer22.skipToGroupEnd();
                }
                return kunit;
            case 22:
                RowScope columnScope16 = (RowScope) objectRecovered1;
                Composer composer23 = (Composer) objectRecovered2;
                int i25 = (Integer) objectRecovered3;
                columnScope16.getClass();
                if (composer23.shouldExecute((i25 & 17) != 16 ? true : falseFlag, i25 & 1)) {
                    TextComposable.text(StringResources.stringResource(R.string.open_settings, (Composer) objectRecovered2), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) objectRecovered2, 0, 0, 262142);
                } else {
                    composer23.skipToGroupEnd();
                }
                return kunit;
            case 23:
                RowScope buttonScope = (RowScope) objectRecovered1;
                Composer composer24 = (Composer) objectRecovered2;
                int i26 = (Integer) objectRecovered3;
                buttonScope.getClass();
                if (composer24.shouldExecute((i26 & 17) != 16 ? true : falseFlag, i26 & 1)) {
                    TextComposable.text(StringResources.stringResource(R.string.yk_fido_provide_pin, (Composer) objectRecovered2), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) objectRecovered2, 0, 0, 262142);
                } else {
                    composer24.skipToGroupEnd();
                }
                return kunit;
            case 24:
                ColumnScope columnScope17 = (ColumnScope) objectRecovered1;
                Composer composer25 = (Composer) objectRecovered2;
                int i27 = (Integer) objectRecovered3;
                columnScope17.getClass();
                if (composer25.shouldExecute((i27 & 17) != 16 ? true : falseFlag, i27 & 1)) {
                    TextComposable.text(StringResources.stringResource(R.string.yk_fido_confirm, (Composer) objectRecovered2), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, (Composer) objectRecovered2, 0, 24576, 245758);
                } else {
                    composer25.skipToGroupEnd();
                }
                return kunit;
            case 25:
                ColumnScope columnScope18 = (ColumnScope) objectRecovered1;
                Composer composer26 = (Composer) objectRecovered2;
                int i28 = (Integer) objectRecovered3;
                columnScope18.getClass();
                if (composer26.shouldExecute((i28 & 17) != 16 ? true : falseFlag, i28 & 1)) {
                    TextComposable.text(StringResources.stringResource(R.string.yk_fido_cancel, (Composer) objectRecovered2), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, (Composer) objectRecovered2, 0, 24576, 245758);
                } else {
                    composer26.skipToGroupEnd();
                }
                return kunit;
            case 26:
                ColumnScope columnScope19 = (ColumnScope) objectRecovered1;
                Composer composer27 = (Composer) objectRecovered2;
                int i29 = (Integer) objectRecovered3;
                columnScope19.getClass();
                if (composer27.shouldExecute((i29 & 17) != 16 ? true : falseFlag, i29 & 1)) {
                    TextComposable.text(StringResources.stringResource(R.string.yk_fido_confirm, (Composer) objectRecovered2), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, (Composer) objectRecovered2, 0, 24576, 245758);
                } else {
                    composer27.skipToGroupEnd();
                }
                return kunit;
            case 27:
                Object scopeHolder5 = objectRecovered1;
                Composer composer28 = (Composer) objectRecovered2;
                int i30 = (Integer) objectRecovered3;
                scopeHolder5.getClass();
                if (composer28.shouldExecute((i30 & 17) != 16 ? true : falseFlag, i30 & 1)) {
                    FidoClientService.Operation operation4 = FidoClientService.Operation.GET_ASSERTION;
                    Object actionCallback4 = composer28.rememberedValue();
                    if (actionCallback4 == empty) {
                        actionCallback4 = new ActionCallback(22);
                        composer28.updateRememberedValue(actionCallback4);
                    }
                    Function0 actionFunction4 = (Function0) actionCallback4;
                    Object pinCallback = composer28.rememberedValue();
                    if (pinCallback == empty) {
                        pinCallback = new PinCallback(2);
                        composer28.updateRememberedValue(pinCallback);
                    }
                    PinEntryScreenKt.EnterPin(operation4, "example.com", null, actionFunction4, null, (Function1) pinCallback, (Composer) objectRecovered2, 199734, 20);
                } else {
                    composer28.skipToGroupEnd();
                }
                return kunit;
            case 28:
                Object scopeHolder6 = objectRecovered1;
                Composer composer29 = (Composer) objectRecovered2;
                int i31 = (Integer) objectRecovered3;
                scopeHolder6.getClass();
                if (composer29.shouldExecute((i31 & 17) != 16 ? true : falseFlag, i31 & 1)) {
                    FidoClientService.Operation operation5 = FidoClientService.Operation.GET_ASSERTION;
                    // The error object is built anew on every pass that composes, unlike the two
                    // callbacks, which are remembered.
                    com.valletor.yubikit.fido.android.ui.internal.ui.Error.IncorrectPinError incorrectPinError = new com.valletor.yubikit.fido.android.ui.internal.ui.Error.IncorrectPinError(3);
                    Object actionCallback5 = composer29.rememberedValue();
                    if (actionCallback5 == empty) {
                        actionCallback5 = new ActionCallback(21);
                        composer29.updateRememberedValue(actionCallback5);
                    }
                    Function0 actionFunction5 = (Function0) actionCallback5;
                    Object pinCallback2 = composer29.rememberedValue();
                    if (pinCallback2 == empty) {
                        pinCallback2 = new PinCallback(1);
                        composer29.updateRememberedValue(pinCallback2);
                    }
                    PinEntryScreenKt.EnterPin(operation5, "example.com", incorrectPinError, actionFunction5, null, (Function1) pinCallback2, (Composer) objectRecovered2, 199734, 16);
                } else {
                    composer29.skipToGroupEnd();
                }
                return kunit;
            // Any key not handled above, including negatives and values over 28, renders the close
            // label.
            default:
                ColumnScope columnScope20 = (ColumnScope) objectRecovered1;
                Composer composer30 = (Composer) objectRecovered2;
                int i32 = (Integer) objectRecovered3;
                columnScope20.getClass();
                if (composer30.shouldExecute((i32 & 17) != 16 ? true : falseFlag, i32 & 1)) {
                    TextComposable.text(StringResources.stringResource(R.string.yk_fido_close, (Composer) objectRecovered2), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) objectRecovered2, 0, 0, 262142);
                } else {
                    composer30.skipToGroupEnd();
                }
                return kunit;
        }
    }

}
