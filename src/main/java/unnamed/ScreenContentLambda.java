/*
 * Packs several Compose content bodies into one two-argument function taking a Composer and
 * changed flags, with kind choosing the body and first to fifth holding its captured values. The
 * cast types of those fields differ per kind, so whoever builds an instance must fill them to
 * match its kind. Kinds 0, 2 and the default branch honour skipping, while kinds 1 and 3 always
 * forward to their screen. Kind 2 remembers its callbacks in composer slots, and the default
 * branch emits a layout node directly.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import com.valletor.fido.provider.MainActivity;
import com.valletor.yubikit.fido.android.ui.internal.FidoClientService;
import com.valletor.yubikit.fido.android.ui.internal.ui.screens.MultipleAssertionsScreenKt;

import java.lang.invoke.VarHandle;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ScreenContentLambda implements Function2 {

    /**
     * Fixed per instance; any value other than 0 to 3 takes the default branch.
     */
    public final int kind;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;


    public ScreenContentLambda(int kind) {
        this.kind = kind;
    }


    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        int kind = this.kind;
        // The sentinel a composer slot holds before anything was remembered in it.
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                ComposableLambda firstSlot = (ComposableLambda) this.first;
                ComposableLambda secondSlot = (ComposableLambda) this.second;
                ComposableLambda thirdSlot = (ComposableLambda) this.third;
                ComposableLambda fourthSlot = (ComposableLambda) this.fourth;
                ComposableLambda fifthSlot = (ComposableLambda) this.fifth;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                // Passes whether the low two flag bits differ from 2, plus the lowest bit; for
                // flags 2 that is false and 0, and when shouldExecute returns false the group is
                // skipped.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // The five slots go to scaffold in field order.
                    Scaffolds.scaffold(firstSlot, secondSlot, thirdSlot, fourthSlot, fifthSlot, composer, 384);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Function2 secondSlot = (Function2) this.second;
                Function2 thirdSlot = (Function2) this.third;
                ComposableLambda firstSlot = (ComposableLambda) this.first;
                Function2 fourthSlot = (Function2) this.fourth;
                Function2 fifthSlot = (Function2) this.fifth;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                // The flags are only cast and dereferenced above, so a null argument throws
                // NullPointerException; scaffold gets flags from updateChangedFlags instead.
                // Unlike kind 0, the second and third fields come before the first.
                Scaffolds.scaffold(secondSlot, thirdSlot, firstSlot, fourthSlot, fifthSlot, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                return unit;
            }
            case 2: {
                MainActivity mainActivity = (MainActivity) this.first;
                FidoViewModel model = (FidoViewModel) this.second;
                State statusState = (MutableState) this.third;
                State nfcState = (MutableState) this.fourth;
                State providerState = (MutableState) this.fifth;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Reads the launcher state and the three captured states on every execution,
                    // so the screen sees their current values.
                    boolean active = (Boolean) mainActivity.launcherState.getValue();
                    ScreenStatus status = (ScreenStatus) statusState.getValue();
                    Boolean nfcEnabled = (Boolean) nfcState.getValue();
                    boolean providerEnabled = (Boolean) providerState.getValue();
                    // Each callback below is remembered in the next composer slot and rebuilt only
                    // when its key object changed or the slot is still empty; the five blocks must
                    // keep this order, because rememberedValue reads slots in call order.
                    boolean activityChanged = composer.changed(mainActivity);
                    Object cached = composer.rememberedValue();
                    // If composer.changed reports a different activity, a fresh MainActions(0)
                    // bound to it replaces the cached one.
                    if (activityChanged || cached == empty) {
                        MainActions action = new MainActions(0);
                        cached = action;
                        action.receiver = mainActivity;
                        // Orders the receiver write before the store that puts the action into the
                        // slot.
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(cached);
                    }
                    Function0 onClose = (Function0) cached;
                    // This callback is keyed on the view model rather than the activity.
                    boolean modelChanged = composer.changed(model);
                    Object cached2 = composer.rememberedValue();
                    if (modelChanged || cached2 == empty) {
                        CommonActions action = new CommonActions(19);
                        cached2 = action;
                        action.receiver = model;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(cached2);
                    }
                    Function0 onWhereDoITap = (Function0) cached2;
                    boolean activityChanged2 = composer.changed(mainActivity);
                    Object cached3 = composer.rememberedValue();
                    if (activityChanged2 || cached3 == empty) {
                        MainActions action = new MainActions(1);
                        cached3 = action;
                        action.receiver = mainActivity;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(cached3);
                    }
                    Function0 onEnableNfc = (Function0) cached3;
                    boolean activityChanged3 = composer.changed(mainActivity);
                    Object cached4 = composer.rememberedValue();
                    if (activityChanged3 || cached4 == empty) {
                        MainActions action = new MainActions(2);
                        cached4 = action;
                        action.receiver = mainActivity;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(cached4);
                    }
                    Function0 onEnableInSettings = (Function0) cached4;
                    boolean activityChanged4 = composer.changed(mainActivity);
                    Object cached5 = composer.rememberedValue();
                    if (activityChanged4 || cached5 == empty) {
                        // The fifth callback takes an argument, so it is cast to Function1 when
                        // passed on.
                        ProviderActions action = new ProviderActions(28);
                        cached5 = action;
                        action.receiver = mainActivity;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(cached5);
                    }
                    // providerEnabled was unboxed above, so a null value in its state throws
                    // NullPointerException before this call; nfcEnabled is passed boxed.
                    MainScreen.content(onClose, onWhereDoITap, onEnableNfc, status, active, nfcEnabled, onEnableInSettings, providerEnabled, (Function1) cached5, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                FidoClientService.Operation operation = (FidoClientService.Operation) this.first;
                String label = (String) this.second;
                List list = (List) this.third;
                Function1 onItem = (Function1) this.fourth;
                Function0 onClose = (Function0) this.fifth;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                // Forwards its five captured values unchanged; as in kind 1, the flags argument is
                // only dereferenced and updateChangedFlags(1) supplies the flags.
                MultipleAssertionsScreenKt.MultipleAssertionsScreen(operation, label, list, onItem, onClose, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            default: {
                Modifier modifier = (Modifier) this.second;
                MutableState state = (MutableState) this.third;
                ComposableLambda content = (ComposableLambda) this.first;
                Function3 scopedContent = (Function3) this.fourth;
                Function0 onAction = (Function0) this.fifth;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Remembered with no key, so the setter keeps the first state object even if a
                    // later instance captures another.
                    Object cached = composer.rememberedValue();
                    if (cached == empty) {
                        StateSetterFunction stateSetterFunction = new StateSetterFunction(4);
                        cached = stateSetterFunction;
                        stateSetterFunction.target = state;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(cached);
                    }
                    // The remembered setter is attached to the caller's modifier before the node
                    // is built.
                    Modifier attached = Modifiers.attach(modifier, (Function1) cached);
                    MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(ComposeLocals.topStart, true);
                    // The key hash, current locals and materialized modifier are gathered before
                    // the node starts, then written to it below.
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap readScope = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = Layout.materialize(composer, attached);
                    ComposeUiNode.Companion.getClass();
                    composer.startReusableNode();
                    // A new node is created while the composer is inserting; otherwise the
                    // existing node at this position is reused.
                    if (composer.getInserting()) {
                        composer.createNode(ComposeFactories.nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeUpdater.set(ComposeLocals.setMeasurePolicy, composer, policy);
                    ComposeNodeUpdater.set(ComposeLocals.setLocalMap, composer, readScope);
                    Integer boxedKeyHash = keyHash;
                    ComposeNodeUpdater.set(ComposeLocals.setCompositeKey, composer, boxedKeyHash);
                    ComposeNodeUpdater.reconcile(composer);
                    ComposeNodeUpdater.set(ComposeLocals.setModifier, composer, materialized);
                    // Both children run between startReusableNode and endNode, so what they emit
                    // becomes children of this node; content runs first, then scopedContent
                    // receives onAction.
                    content.invoke(composer, 0);
                    scopedContent.invoke(onAction, composer, 6);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
