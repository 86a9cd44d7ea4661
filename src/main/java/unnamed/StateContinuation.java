/*
 * Runs one of six no-argument actions chosen by caseIndex, reading its inputs from the four Object
 * fields. Those fields hold different types in each case and must be set before invoke, or the
 * casts fail. The actions launch a task, move a sheet between states with coroutines, pass two
 * editors' texts to a callback, recompose under a swapped snapshot and context, update a
 * controller's bounds, or set an activity result before finishing. Case 3 restores every piece of
 * composer state it changes through nested finally blocks, even if recomposition throws.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import androidx.compose.material3.SheetValue;
import androidx.compose.runtime.MutableState;

import com.valletor.yubikit.fido.android.ui.internal.YubiKitFidoActivity;
import com.valletor.yubikit.fido.android.ui.internal.ui.Error;
import com.valletor.yubikit.fido.android.ui.internal.ui.State;

import java.lang.invoke.VarHandle;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import org.slf4j.Logger;

import unnamed.StateContinuationTypes.ComposerScope;
import unnamed.StateContinuationTypes.ControllerState;
import unnamed.StateContinuationTypes.Editor;
import unnamed.StateContinuationTypes.Evaluation;
import unnamed.StateContinuationTypes.ExpandCollapse;
import unnamed.StateContinuationTypes.ExpandListener;
import unnamed.StateContinuationTypes.ExpandableState;
import unnamed.StateContinuationTypes.LaunchOptions;
import unnamed.StateContinuationTypes.LaunchParams;
import unnamed.StateContinuationTypes.Launcher;
import unnamed.StateContinuationTypes.PartialExpand;
import unnamed.StateContinuationTypes.PartialExpander;
import unnamed.StateContinuationTypes.ProvidedValues;
import unnamed.StateContinuationTypes.RecomposeArgs;
import unnamed.StateContinuationTypes.RecomposeContext;
import unnamed.StateContinuationTypes.RequestFactory;
import unnamed.StateContinuationTypes.SnapshotHandle;
import unnamed.StateContinuationTypes.UiComposer;

public final class StateContinuation implements Function0 {
    public Object callback;
    public Object receiver;
    public Object value;
    public Object extra;
    /**
     * Fixed at construction; 0 to 4 have their own branches, and every other value runs the
     * default activity-finish branch.
     */
    public final int caseIndex;

    public StateContinuation(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke() {
        int caseIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        switch (caseIndex) {
        case 0: {
            {
                Launcher launcher = (Launcher)this.receiver;
                Function0 callback = (Function0)this.callback;
                LaunchParams params = (LaunchParams)this.value;
                LaunchOptions options = (LaunchOptions)this.extra;
                // Forwards the stored callback, parameters and options unchanged.
                launcher.launch(callback, params, options);
                return unit;
            }
        }
        case 1: {
            {
                ExpandableState sheetState = (ExpandableState)this.receiver;
                CoroutineScope scope = (CoroutineScope)this.value;
                PartialExpander expander = (PartialExpander)this.extra;
                Function0 whenExpanded = (Function0)this.callback;
                // When the sheet is fully expanded and its anchors include the partially expanded
                // value, two coroutines are launched, one on the sheet with mode 0 and one on the
                // expander. Otherwise a single mode-1 coroutine runs, and whenExpanded is attached
                // to its completion.
                if (sheetState.getState() == SheetValue.Expanded
                        && sheetState.draggableState.getAnchors().contains(SheetValue.PartiallyExpanded)) {
                    BuildersKt.launch(
                            scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ExpandCollapse(sheetState, null, 0)
                    );
                    BuildersKt.launch(
                            scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PartialExpand(expander, null, 0)
                    );
                } else {
                    Job job = BuildersKt.launch(
                            scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ExpandCollapse(sheetState, null, 1)
                    );
                    // The listener holds the sheet state and the callback; the fence makes both
                    // visible before the job can complete and run the listener.
                    ExpandListener listener = new ExpandListener(0);
                    listener.state = sheetState;
                    listener.action = whenExpanded;
                    VarHandle.storeStoreFence();
                    // If the job has already finished, the handler is called right away.
                    job.invokeOnCompletion(listener);
                }

                return unit;
            }
        }
        case 2: {
            {
                Function2 callback = (Function2)this.receiver;
                Editor from = (Editor)this.callback;
                Editor to = (Editor)this.value;
                // extra is a State holding a Boolean; when it is false, the callback is not
                // called.
                if ((Boolean)((androidx.compose.runtime.State)this.extra).getValue()) {
                    // Each text is copied into a fresh char array, so the callback receives arrays
                    // it can change without affecting the editor states.
                    char[] fromChars = from.state().text.toString().toCharArray();
                    char[] toChars = to.state().text.toString().toCharArray();
                    callback.invoke(fromChars, toChars);
                }

                return unit;
            }
        }
        case 3: {
            {
                UiComposer composer = (UiComposer)this.receiver;
                SnapshotHandle snapshot = (SnapshotHandle)this.callback;
                RecomposeContext content = (RecomposeContext)this.value;
                RecomposeArgs args = (RecomposeArgs)this.extra;
                ComposerScope scope = composer.scope;
                // Saved so that the outer finally can put the previous snapshot back.
                SnapshotHandle previousSnapshot = scope.current;

                try {
                    scope.current = snapshot;
                    RecomposeContext previousContext = composer.recomposeContext;
                    int[] previousPending = composer.pending;
                    ProvidedValues previousProvided = composer.providedValues;
                    // Pending data and provided values are cleared so that the recomposition
                    // starts without the caller's values; both are restored in the finally below.
                    composer.pending = null;
                    composer.providedValues = null;

                    try {
                        composer.recomposeContext = content;
                        boolean previousIgnoreWrites = scope.ignoreWrites;

                        try {
                            // Writes are not ignored during this recomposition, whatever the
                            // caller's setting was; that setting is restored afterwards.
                            scope.ignoreWrites = false;
                            composer.recompose(args.group, args.key, args.force, true);
                        } finally {
                            scope.ignoreWrites = previousIgnoreWrites;
                        }
                    } finally {
                        // State is restored in reverse order of setup, and each finally runs even
                        // if an inner step or recompose throws.
                        composer.recomposeContext = previousContext;
                        composer.pending = previousPending;
                        composer.providedValues = previousProvided;
                    }
                } finally {
                    scope.current = previousSnapshot;
                }

                return unit;
            }
        }
        case 4: {
            {
                Float newMinValue = (Float)this.receiver;
                ControllerState controller = (ControllerState)this.callback;
                Float newMaxValue = (Float)this.value;
                RequestFactory factory = (RequestFactory)this.extra;
                // Float.equals compares by value and returns false for a null current bound, so
                // null counts as a change; it also treats NaN as equal to NaN and 0.0 as different
                // from -0.0. Example: setting bounds 0.0 to 1.0 again when they are already 0.0 to
                // 1.0 does nothing.
                if (!newMinValue.equals(controller.minValue) || !newMaxValue.equals(controller.maxValue)) {
                    controller.minValue = newMinValue;
                    controller.maxValue = newMaxValue;
                    // A new evaluation replaces the old one for the changed range; the flow state
                    // is then set to true, loading is cleared and the controller is marked dirty.
                    controller.result = new Evaluation(factory, controller.owner, newMinValue, newMaxValue, null);
                    controller.flow.state.setValue(Boolean.TRUE);
                    controller.loading = false;
                    controller.dirty = true;
                }

                return unit;
            }
        }
        default: {
            {
                YubiKitFidoActivity activity = (YubiKitFidoActivity)this.receiver;
                Function0 onFinish = (Function0)this.callback;
                MutableState cancelInProgress = (MutableState)this.value;
                MutableState errorInProgress = (MutableState)this.extra;
                Logger log = YubiKitFidoActivity.logger;
                // When either in-progress flag is true, no result is set here and only onFinish
                // runs.
                if (!(Boolean)cancelInProgress.getValue() && !(Boolean)errorInProgress.getValue()) {
                    // A screen state other than an operation error, or an error that is not
                    // terminal, leads to the canceled result.
                    Object state = activity.getViewModel().screen.state.getValue();
                    State.OperationError operationError;
                    if (state instanceof State.OperationError) {
                        operationError = (State.OperationError)state;
                    } else {
                        operationError = null;
                    }

                    Error error;
                    if (operationError != null) {
                        error = operationError.error;
                    } else {
                        error = null;
                    }

                    Error.Terminal terminal = null;
                    if (error instanceof Error.Terminal) {
                        terminal = (Error.Terminal)error;
                    }

                    // A terminal error ends with result 10001 plus errorName and errorMessage
                    // extras; anything else ends with RESULT_CANCELED.
                    if (terminal != null) {
                        Error.ExtensionUnsupportedError unsupported = (Error.ExtensionUnsupportedError)terminal;
                        // The terminal error's name is logged and, together with its message,
                        // placed in the result intent's extras.
                        String errorName = unsupported.errorName;
                        log.error("FidoActivity finishWithError {}", errorName);
                        activity.setResult(
                                10001,
                                (new Intent()).putExtra("errorName", errorName).putExtra("errorMessage", unsupported.errorMessage)
                        );
                    } else {
                        log.info("FidoActivity finishWithCancel");
                        activity.setResult(Activity.RESULT_CANCELED);
                    }
                }

                // Runs on every path, after any result has been set.
                onFinish.invoke();
                return unit;
            }
        }
        }
    }
}
