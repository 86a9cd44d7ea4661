/*
 * Runs one of many small callback bodies, chosen by the id fixed at construction, each reading up
 * to three objects its creator stores in capture1 to capture3 before invoke is called. The bodies
 * cover text context menus, selection gestures and handle drags, border drawing, scroll animation,
 * drag-and-drop target discovery, anchored drag placement, focus search, and lifecycle and
 * observable effects that hand back a disposer. One body completes the choice among several
 * WebAuthn assertions. Each body casts the captures to the types it expects, so a creator must
 * pair an id with captures of matching types. Bodies that build further callbacks fill those
 * objects' capture fields and then issue a store-store fence before handing them on.
 */
package unnamed;

import android.app.Activity;
import android.app.RemoteAction;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.textclassifier.TextClassification;

import com.valletor.yubikit.core.util.Pair;
import com.valletor.yubikit.fido.android.ui.internal.MainViewModel;
import com.valletor.yubikit.fido.android.ui.internal.YubiKitFidoActivity;
import com.valletor.yubikit.fido.client.MultipleAssertionsAvailable;
import com.valletor.yubikit.fido.ctap.Ctap2Session;
import com.valletor.yubikit.fido.webauthn.AuthenticatorAssertionResponse;
import com.valletor.yubikit.fido.webauthn.ClientExtensionResults;
import com.valletor.yubikit.fido.webauthn.PublicKeyCredential;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

import androidx.compose.foundation.text.selection.SelectionAdjustment;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.FloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import unnamed.LambdaBodyTypes.ActionKeys;
import unnamed.LambdaBodyTypes.ActionTarget;
import unnamed.LambdaBodyTypes.AnchorSet;
import unnamed.LambdaBodyTypes.AnchoredDragNode;
import unnamed.LambdaBodyTypes.AnimatedValue;
import unnamed.LambdaBodyTypes.AnimationStep;
import unnamed.LambdaBodyTypes.AnimationTarget;
import unnamed.LambdaBodyTypes.AnimationUtils;
import unnamed.LambdaBodyTypes.Axis;
import unnamed.LambdaBodyTypes.BorderStyle;
import unnamed.LambdaBodyTypes.BoundObserver;
import unnamed.LambdaBodyTypes.Bounds;
import unnamed.LambdaBodyTypes.CanvasHelper;
import unnamed.LambdaBodyTypes.CanvasScope;
import unnamed.LambdaBodyTypes.ClassificationItem;
import unnamed.LambdaBodyTypes.ClipboardAccess;
import unnamed.LambdaBodyTypes.ClipboardCompat;
import unnamed.LambdaBodyTypes.ComposableBody;
import unnamed.LambdaBodyTypes.Coordinates;
import unnamed.LambdaBodyTypes.CornerMath;
import unnamed.LambdaBodyTypes.DensityValue;
import unnamed.LambdaBodyTypes.DisposeLambda;
import unnamed.LambdaBodyTypes.DragDropManager;
import unnamed.LambdaBodyTypes.DragStartEvent;
import unnamed.LambdaBodyTypes.DragStateException;
import unnamed.LambdaBodyTypes.DragTargetNode;
import unnamed.LambdaBodyTypes.DraggableAnchorState;
import unnamed.LambdaBodyTypes.DrawCanvas;
import unnamed.LambdaBodyTypes.DrawNode;
import unnamed.LambdaBodyTypes.DrawParams;
import unnamed.LambdaBodyTypes.DrawTransform;
import unnamed.LambdaBodyTypes.DrawableIcon;
import unnamed.LambdaBodyTypes.DrawingScope;
import unnamed.LambdaBodyTypes.DropTarget;
import unnamed.LambdaBodyTypes.EntryList;
import unnamed.LambdaBodyTypes.EntryMap;
import unnamed.LambdaBodyTypes.EventObserver;
import unnamed.LambdaBodyTypes.ExecutorTask;
import unnamed.LambdaBodyTypes.FeedbackPerformer;
import unnamed.LambdaBodyTypes.FillBrush;
import unnamed.LambdaBodyTypes.FillStyle;
import unnamed.LambdaBodyTypes.FocusNode;
import unnamed.LambdaBodyTypes.FocusOwner;
import unnamed.LambdaBodyTypes.GestureEvent;
import unnamed.LambdaBodyTypes.HandleKind;
import unnamed.LambdaBodyTypes.HashSetStore;
import unnamed.LambdaBodyTypes.Helpers;
import unnamed.LambdaBodyTypes.HorizontalAlign;
import unnamed.LambdaBodyTypes.IconLambda;
import unnamed.LambdaBodyTypes.Insets;
import unnamed.LambdaBodyTypes.KeyedRegistry;
import unnamed.LambdaBodyTypes.LabelLambda;
import unnamed.LambdaBodyTypes.LabeledAction;
import unnamed.LambdaBodyTypes.Launcher;
import unnamed.LambdaBodyTypes.LayerHandle;
import unnamed.LambdaBodyTypes.LayoutAccessor;
import unnamed.LambdaBodyTypes.LayoutDirectionKind;
import unnamed.LambdaBodyTypes.LayoutDrawScope;
import unnamed.LambdaBodyTypes.LayoutScope;
import unnamed.LambdaBodyTypes.LayoutScopeImpl;
import unnamed.LambdaBodyTypes.LifecycleHost;
import unnamed.LambdaBodyTypes.LifecycleImpl;
import unnamed.LambdaBodyTypes.LifecycleObserverLambda;
import unnamed.LambdaBodyTypes.LifecycleStateKind;
import unnamed.LambdaBodyTypes.LifecycleWatcher;
import unnamed.LambdaBodyTypes.ListenerSource;
import unnamed.LambdaBodyTypes.MapEntry;
import unnamed.LambdaBodyTypes.MenuAction;
import unnamed.LambdaBodyTypes.MenuActionBlock;
import unnamed.LambdaBodyTypes.MenuBuilder;
import unnamed.LambdaBodyTypes.MenuEntry;
import unnamed.LambdaBodyTypes.MenuItemKind;
import unnamed.LambdaBodyTypes.MenuItems;
import unnamed.LambdaBodyTypes.MenuMarkers;
import unnamed.LambdaBodyTypes.MenuMode;
import unnamed.LambdaBodyTypes.MenuSeparator;
import unnamed.LambdaBodyTypes.MenuSession;
import unnamed.LambdaBodyTypes.NodeUtils;
import unnamed.LambdaBodyTypes.ObservableData;
import unnamed.LambdaBodyTypes.ObserverMap;
import unnamed.LambdaBodyTypes.ObserverRegistry;
import unnamed.LambdaBodyTypes.OwnerView;
import unnamed.LambdaBodyTypes.PairLambda;
import unnamed.LambdaBodyTypes.PendingPlacement;
import unnamed.LambdaBodyTypes.PlaceableItem;
import unnamed.LambdaBodyTypes.PlacementContext;
import unnamed.LambdaBodyTypes.PointOffset;
import unnamed.LambdaBodyTypes.PointerChange;
import unnamed.LambdaBodyTypes.PressTrigger;
import unnamed.LambdaBodyTypes.RangeItem;
import unnamed.LambdaBodyTypes.RangeUtils;
import unnamed.LambdaBodyTypes.RectMath;
import unnamed.LambdaBodyTypes.RegistryEntry;
import unnamed.LambdaBodyTypes.RemoteActionClick;
import unnamed.LambdaBodyTypes.RemoveLambda;
import unnamed.LambdaBodyTypes.ResultState;
import unnamed.LambdaBodyTypes.ResumeScope;
import unnamed.LambdaBodyTypes.RoundedBox;
import unnamed.LambdaBodyTypes.ScopeEntry;
import unnamed.LambdaBodyTypes.ScrollAnimationNode;
import unnamed.LambdaBodyTypes.ScrollLogic;
import unnamed.LambdaBodyTypes.ScrollScopeImpl;
import unnamed.LambdaBodyTypes.SelectionDragObserver;
import unnamed.LambdaBodyTypes.SemanticsReceiver;
import unnamed.LambdaBodyTypes.SizeSupplier;
import unnamed.LambdaBodyTypes.SizeValue;
import unnamed.LambdaBodyTypes.SpanStyleData;
import unnamed.LambdaBodyTypes.StartScope;
import unnamed.LambdaBodyTypes.StrokeStyle;
import unnamed.LambdaBodyTypes.SuspendBlock;
import unnamed.LambdaBodyTypes.TaskDisposer;
import unnamed.LambdaBodyTypes.TaskRunnable;
import unnamed.LambdaBodyTypes.TextLayoutInfo;
import unnamed.LambdaBodyTypes.TextMenuBuilder;
import unnamed.LambdaBodyTypes.TextMenuItem;
import unnamed.LambdaBodyTypes.TextRanges;
import unnamed.LambdaBodyTypes.TextSelectionManager;
import unnamed.LambdaBodyTypes.TextValueSource;
import unnamed.LambdaBodyTypes.TraversalAction;
import unnamed.LambdaBodyTypes.ValueObserver;
import unnamed.LambdaBodyTypes.WidthValue;

/**
 * Shared body of several captured lambdas; {@link #id} selects which one runs.
 */
public final class LambdaBody implements Function1 {
    /**
     * The meaning of each capture field depends on id, and every body casts it on use, so a
     * capture of the wrong type fails with ClassCastException when invoke runs, not when it is
     * assigned.
     */
    public Object capture1;
    public Object capture2;
    public Object capture3;
    /**
     * Chooses the branch in invoke. Values 0 to 25 have their own cases, and any other value
     * reaches the default branch, which reads the captures as a result state, an activity and a
     * mutable state.
     */
    public final int id;

    /**
     * Only records the id. The capture fields stay null until the creator assigns them, and bodies
     * that dereference a capture need it set first.
     */
    public LambdaBody(int id) {
        this.id = id;
    }

    /**
     * Body for id 25. It appends, in order, a separator, Cut, Copy, Paste, Select All, Autofill
     * and a closing separator, each enabled by a check on the manager's current text value,
     * selection and edit state.
     */
    private final Object buildTextMenu(Object arg) {
        TextSelectionManager manager = (TextSelectionManager) capture1;
        CoroutineScope scope = (CoroutineScope) capture2;
        Context context = (Context) capture3;
        TextMenuBuilder builder = (TextMenuBuilder) arg;
        EntryList entries = builder.entries;
        MenuSeparator separator = MenuSeparator.INSTANCE;
        // The same MenuSeparator.INSTANCE object is appended here and again at the end, so both
        // separator entries are one shared object.
        entries.add(separator);
        // Cut is enabled only when the selection is not collapsed, the manager can edit and the
        // field is not a password; MenuActionBlock code 0 carries its action.
        Helpers.addTextItem(builder, scope, context, manager, MenuItemKind.Cut,
                !TextRanges.isCollapsed(manager.value.current().selection) && manager.canEdit() && !manager.isPassword,
                new MenuActionBlock(manager, null, 0));
        // Copy drops the edit check that Cut has but keeps the password check, so a read-only
        // field with a selection still offers Copy.
        Helpers.addTextItem(builder, scope, context, manager, MenuItemKind.Copy,
                !TextRanges.isCollapsed(manager.value.current().selection) && !manager.isPassword,
                new MenuActionBlock(manager, null, 1));
        MenuItemKind pasteKind = MenuItemKind.Paste;
        boolean canPaste;
        // Paste is enabled only when the manager can edit and clipboardState.hasText is already
        // true. If it is not, and a clip exists, ensureLoaded is called, but canPaste remains
        // false for this build of the menu.
        if (manager.canEdit()) {
            if (manager.clipboardState.hasText) {
                canPaste = true;
            } else {
                ClipboardAccess clipboard = manager.clipboard;
                if (clipboard != null && clipboard.getClip() != null) {
                    ClipboardCompat.ensureLoaded();
                }
                canPaste = false;
            }
        } else {
            canPaste = false;
        }
        Helpers.addTextItem(builder, scope, context, manager, pasteKind, canPaste, new MenuActionBlock(manager, null, 2));
        MenuItemKind selectAllKind = MenuItemKind.SelectAll;
        TextValueSource valueSource = manager.value;
        // Select All compares the selection's length with the text's length, using max minus min
        // so a reversed selection counts the same. For text of length 5, selection 0..5 gives 5,
        // which equals the length, so the item is disabled; selection 1..3 gives 2, so it is
        // enabled.
        long selection = valueSource.current().selection;
        boolean canSelectAll = TextRanges.max(selection) - TextRanges.min(selection) != valueSource.current().text.length();
        MenuMode selectionMode = MenuMode.Selection;
        // Two MenuAction objects with ids 7 and 8 both capture the manager and go to addItem as
        // its two trailing action arguments, along with MenuMode.Selection.
        MenuAction selectAll = new MenuAction(7);
        selectAll.capture1 = manager;
        // The fence orders the write of capture1 before later stores that publish the action
        // object, so code that receives it sees the capture already set.
        VarHandle.storeStoreFence();
        MenuAction selectAllOrCollapse = new MenuAction(8);
        selectAllOrCollapse.capture1 = manager;
        VarHandle.storeStoreFence();
        Helpers.addItem(builder, context, manager, selectAllKind, canSelectAll, selectionMode, selectAll, selectAllOrCollapse);
        MenuItemKind autofillKind = MenuItemKind.Autofill;
        // Autofill is offered only for an editable field whose selection is collapsed. It passes
        // MenuMode.None and null for the first action, with only action id 9 attached.
        boolean canAutofill = manager.canEdit() && TextRanges.isCollapsed(manager.value.current().selection);
        MenuAction autofill = new MenuAction(9);
        autofill.capture1 = manager;
        VarHandle.storeStoreFence();
        Helpers.addItem(builder, context, manager, autofillKind, canAutofill, MenuMode.None, null, autofill);
        builder.entries.add(separator);
        return Unit.INSTANCE;
    }

    /**
     * Dispatches on id to one body and returns that body's result: Unit, a disposer object, a
     * traversal action, a Boolean or a RangeItem. Any throwable is caught and rethrown through
     * rethrow, so checked exceptions leave the method unchanged without being declared.
     */
    @Override
    public final Object invoke(Object arg) {
        try {
            switch (id) {
                case 0:
                    {
                        // Handles one animation step. The step's state is copied into the animated
                        // value first, then the current value is clamped. If clamping changes it,
                        // the clamped value is written to both the animated state and the target,
                        // the step is cancelled, and the shared flag records that a clamp
                        // happened.
                        AnimatedValue animated = (AnimatedValue) capture1;
                        AnimationTarget target = (AnimationTarget) capture2;
                        Ref.BooleanRef clamped = (Ref.BooleanRef) capture3;
                        AnimationStep step = (AnimationStep) arg;
                        // Must run before valueState is read, so the clamp check sees this step's
                        // value and not the previous one.
                        AnimationUtils.updateState(step, animated.state);
                        State valueState = step.valueState;
                        Object clampedValue = animated.clamp(valueState.getValue());
                        // Intrinsics.areEqual is a null-tolerant equals. The branch runs only when
                        // clamp returned a value not equal to the input, so an in-range value
                        // leaves the step running.
                        if (!Intrinsics.areEqual(clampedValue, valueState.getValue())) {
                            animated.state.value.setValue(clampedValue);
                            target.value.setValue(clampedValue);
                            step.cancel();
                            clamped.element = true;
                        }
                        return Unit.INSTANCE;
                    }
                case 1:
                    {
                        // Disposable-effect body. It builds listener PairLambda 6 over the source
                        // and state, hands it to the task's executor if there is one, or otherwise
                        // keeps it pending, and returns TaskDisposer 3 holding the task as the
                        // effect's dispose handle.
                        ExecutorTask task = (ExecutorTask) capture1;
                        ListenerSource source = (ListenerSource) capture2;
                        MutableState state = (MutableState) capture3;
                        DisposableEffectScope effectScope = (DisposableEffectScope) arg;
                        PairLambda listener = new PairLambda(6);
                        listener.capture1 = source;
                        listener.capture2 = state;
                        VarHandle.storeStoreFence();
                        Executor executor = task.executor;
                        if (executor != null) {
                            try {
                                // TaskRunnable 0 gets the source, listener and task, and the
                                // executor decides when it runs.
                                TaskRunnable runnable = new TaskRunnable(0);
                                runnable.capture1 = source;
                                runnable.capture2 = listener;
                                runnable.capture3 = task;
                                VarHandle.storeStoreFence();
                                executor.execute(runnable);
                            } catch (RejectedExecutionException e) {
                                Runnable fallback = source.wrap(listener);
                                boolean runNow = false;
                                synchronized (task) {
                                    if (task.cancelled) {
                                        runNow = true;
                                    } else {
                                        task.pending = fallback;
                                    }
                                }
                                // Running the fallback outside the synchronized block keeps the
                                // task's lock free while listener code runs.
                                if (runNow) {
                                    fallback.run();
                                }
                            }
                        } else {
                            // With no executor the wrapped listener is only stored in
                            // task.pending, and this path takes no lock on the task.
                            task.pending = source.wrap(listener);
                        }
                        TaskDisposer disposer = new TaskDisposer(3);
                        disposer.capture1 = task;
                        VarHandle.storeStoreFence();
                        return disposer;
                    }
                case 2:
                    {
                        // Gesture body that starts a coroutine in the captured scope running
                        // SuspendBlock 7 with the event, state and target, and returns Unit
                        // without waiting for it.
                        CoroutineScope scope = (CoroutineScope) capture1;
                        MutableState state = (MutableState) capture2;
                        ActionTarget target = (ActionTarget) capture3;
                        GestureEvent event = (GestureEvent) arg;
                        Launcher.launch(scope, null, new SuspendBlock(event, state, target, null, 7), 3);
                        return Unit.INSTANCE;
                    }
                case 3:
                    {
                        // Semantics body that registers, under the onClick key, a LabeledAction
                        // pairing the captured label with PairLambda 9, which holds the scope and
                        // target.
                        String label = (String) capture1;
                        CoroutineScope scope = (CoroutineScope) capture2;
                        ActionTarget target = (ActionTarget) capture3;
                        SemanticsReceiver receiver = (SemanticsReceiver) arg;
                        PairLambda action = new PairLambda(9);
                        action.capture1 = scope;
                        action.capture2 = target;
                        VarHandle.storeStoreFence();
                        receiver.set(ActionKeys.onClick, new LabeledAction(label, action));
                        return Unit.INSTANCE;
                    }
                case 4:
                    {
                        // Draws a border around a rounded box with the captured brush. The stroke
                        // width is read from the style and raised to 0 if negative. One of three
                        // drawing paths is then chosen from the stroke width, the box's shorter
                        // side and the corner radius.
                        BorderStyle style = (BorderStyle) capture1;
                        RoundedBox box = (RoundedBox) capture2;
                        FillBrush brush = (FillBrush) capture3;
                        DrawingScope drawScope = (DrawingScope) arg;
                        WidthValue widthValue = (WidthValue) style.widthSource;
                        widthValue.getClass();
                        float strokeWidth = Float.valueOf(widthValue.width).floatValue();
                        if (strokeWidth < 0.0F) {
                            strokeWidth = 0.0F;
                        }
                        float halfWidth = strokeWidth / 2.0F;
                        float doubleWidth = 2.0F * strokeWidth;
                        float minSide = Math.min(Math.abs(box.width()), Math.abs(box.height()));
                        float left = box.left;
                        float top = box.top;
                        // When twice the stroke is wider than the shorter side, the inner edges
                        // would cross. For a 100 by 40 box with stroke 25, 50 > 40, so the whole
                        // rounded box is drawn at full size with no stroke style argument.
                        boolean fillsShape = doubleWidth > minSide;
                        long cornerRadius = box.cornerRadius;
                        StrokeStyle stroke = new StrokeStyle(strokeWidth, 0.0F, 0, 0, 30);
                        if (fillsShape) {
                            // Offsets and sizes are packed into a long as two raw float bit
                            // patterns, x or width in the high 32 bits and y or height in the low
                            // 32 bits. The low half is masked with 0xffffffffL so a negative bit
                            // pattern cannot spill into the high half.
                            long topLeft = (long) Float.floatToRawIntBits(left) << 32
                                    | Float.floatToRawIntBits(top) & 0xffffffffL;
                            float width = box.width();
                            float height = box.height();
                            DrawingScope.drawRoundRect(drawScope, brush, topLeft,
                                    (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL,
                                    cornerRadius, 0.0F, null, null, 240);
                        } else if (Float.intBitsToFloat((int) (cornerRadius >> 32)) < halfWidth) {
                            // The clip rectangle is the box inset by one full stroke width on
                            // every side. It is applied with clip op code 0 before the full-size
                            // rounded box is drawn.
                            float clipLeft = left + strokeWidth;
                            float clipTop = top + strokeWidth;
                            float clipRight = box.right - strokeWidth;
                            float clipBottom = box.bottom - strokeWidth;
                            DrawParams drawParams = drawScope.drawContext();
                            long savedSize = drawParams.size();
                            // The canvas is saved before clipping, and CanvasHelper.restore in the
                            // finally block undoes the clip and puts back the saved size even if
                            // drawing throws.
                            drawParams.canvas().save();
                            try {
                                ((DrawParams) ((DrawTransform) drawParams.transform).owner).canvas()
                                        .clipRect(clipLeft, clipTop, clipRight, clipBottom, 0);
                                long topLeft = (long) Float.floatToRawIntBits(left) << 32
                                        | Float.floatToRawIntBits(top) & 0xffffffffL;
                                float width = box.width();
                                float height = box.height();
                                DrawingScope.drawRoundRect(drawScope, brush, topLeft,
                                        (long) Float.floatToRawIntBits(width) << 32
                                        | Float.floatToRawIntBits(height) & 0xffffffffL, cornerRadius, 0.0F, null, null, 240);
                            } finally {
                                CanvasHelper.restore(drawParams, savedSize);
                            }
                        } else {
                            // Otherwise the outline is drawn as a stroke centred on a path inset
                            // by half the stroke. For a 100 by 40 box with stroke 4 and radius 10,
                            // the top-left moves by 2,2, the size becomes 96 by 36, and the corner
                            // radius is shrunk by 2 through CornerMath.shrink.
                            long topLeft = (long) Float.floatToRawIntBits(left + halfWidth) << 32
                                    | Float.floatToRawIntBits(top + halfWidth) & 0xffffffffL;
                            float width = box.width() - strokeWidth;
                            float height = box.height() - strokeWidth;
                            DrawingScope.drawRoundRect(drawScope, brush, topLeft,
                                    (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL,
                                    CornerMath.shrink(halfWidth, cornerRadius), 0.0F, stroke, null, 208);
                        }
                        return Unit.INSTANCE;
                    }
                case 5:
                    {
                        // The same border logic for a plain rectangle given by Bounds: the stroke
                        // width is read and clamped at 0, and the rectangle is either filled whole
                        // or stroked inset by half the stroke.
                        BorderStyle style = (BorderStyle) capture1;
                        Bounds bounds = (Bounds) capture2;
                        float top = bounds.top;
                        float bottom = bounds.bottom;
                        float left = bounds.left;
                        float right = bounds.right;
                        FillBrush brush = (FillBrush) capture3;
                        DrawingScope drawScope = (DrawingScope) arg;
                        WidthValue widthValue = (WidthValue) style.widthSource;
                        widthValue.getClass();
                        float strokeWidth = Float.valueOf(widthValue.width).floatValue();
                        if (strokeWidth < 0.0F) {
                            strokeWidth = 0.0F;
                        }
                        // Uses the same test as the rounded case, twice the stroke against the
                        // shorter side, with absolute values so inverted bounds still give a
                        // positive size.
                        boolean fillsShape = strokeWidth * 2.0F > Math.min(Math.abs(right - left), Math.abs(bottom - top));
                        long topLeft;
                        if (fillsShape) {
                            topLeft = bounds.topLeft();
                        } else {
                            float halfWidth = strokeWidth / 2.0F;
                            // For bounds 0,0,50,20 and stroke 3, 6 is not greater than 20, so the
                            // stroke starts at 1.5,1.5 with size 47 by 17, keeping the outer edge
                            // of the line on the bounds.
                            topLeft = (long) Float.floatToRawIntBits(left + halfWidth) << 32
                                    | Float.floatToRawIntBits(halfWidth + top) & 0xffffffffL;
                        }
                        DrawingScope.drawRect(drawScope, brush, topLeft,
                                fillsShape ? bounds.size()
                                : (long) Float.floatToRawIntBits(right - left - strokeWidth) << 32
                                | Float.floatToRawIntBits(bottom - top - strokeWidth) & 0xffffffffL, 0.0F,
                                fillsShape ? FillStyle.INSTANCE : new StrokeStyle(strokeWidth, 0.0F, 0, 0, 30), null, 104);
                        return Unit.INSTANCE;
                    }
                case 6:
                    {
                        // Scroll-animation body run with each animation delta. It dispatches the
                        // delta as a scroll through the scope's logic and cancels the job when
                        // less than the whole delta was consumed.
                        ScrollAnimationNode node = (ScrollAnimationNode) capture1;
                        Job job = (Job) capture2;
                        ScrollScopeImpl scrollScope = (ScrollScopeImpl) capture3;
                        float delta = (Float) arg;
                        float sign;
                        // sign is +1 when reverseDirection is set and -1 otherwise. It is applied
                        // once on the way in and once on the result, so a fully consumed delta
                        // comes back with the same sign and size as the input.
                        if (node.reverseDirection) {
                            sign = 1.0F;
                        } else {
                            sign = -1.0F;
                        }
                        float scaled = sign * delta;
                        ScrollLogic logic = node.scrollLogic;
                        // The float is turned into an offset and passed through reverseIfNeeded
                        // before dispatch. The result is passed through reverseIfNeeded again
                        // before being turned back into a float, so both conversions use the
                        // node's own logic.
                        long offset = logic.reverseIfNeeded(logic.toOffset(scaled));
                        ScrollLogic scopeLogic = scrollScope.logic;
                        float consumed = logic.toFloat(logic.reverseIfNeeded(
                                scopeLogic.dispatchScroll(scopeLogic.nestedScope, offset, 1))) * sign;
                        // Compares magnitudes so direction does not matter. With delta 10 and only
                        // 6 consumed, the job is cancelled with the message containing "(6.0 <
                        // 10.0)"; a consumed value equal to or larger than the delta leaves the
                        // job running.
                        if (Math.abs(consumed) < Math.abs(delta)) {
                            String message = "Scroll animation cancelled because scroll was not consumed (" + consumed + " < "
                                    + delta + ")";
                            CancellationException e = new CancellationException(message);
                            e.initCause(null);
                            job.cancel(e);
                        }
                        return Unit.INSTANCE;
                    }
                case 7:
                    {
                        // Turns the captured menu entries into builder items, in list order. Text
                        // items, classification items and separators are handled, and any other
                        // entry type adds nothing.
                        MenuItems menu = (MenuItems) capture1;
                        Context context = (Context) capture2;
                        MenuSession session = (MenuSession) capture3;
                        MenuBuilder builder = (MenuBuilder) arg;
                        List items = menu.items;
                        // The size is read once before the loop, so the list must not change while
                        // the items are being built.
                        int size = items.size();
                        for (int i = 0; i < size; i++) {
                            MenuEntry entry = (MenuEntry) items.get(i);
                            if (entry instanceof TextMenuItem) {
                                LabelLambda label = new LabelLambda(9);
                                TextMenuItem item = (TextMenuItem) entry;
                                label.capture1 = item;
                                VarHandle.storeStoreFence();
                                ComposableBody icon;
                                // An iconId of 0 means no icon is attached; any other value wraps
                                // IconLambda 0 over the item in a ComposableBody.
                                if (item.iconId == 0) {
                                    icon = null;
                                } else {
                                    IconLambda iconLambda = new IconLambda(0);
                                    iconLambda.capture1 = item;
                                    VarHandle.storeStoreFence();
                                    icon = new ComposableBody(-1930700965, true, iconLambda);
                                }
                                // PairLambda 15 holds both the item and the session, so the click
                                // can act on the item within that session.
                                PairLambda onClick = new PairLambda(15);
                                onClick.capture1 = item;
                                onClick.capture2 = session;
                                VarHandle.storeStoreFence();
                                MenuBuilder.item(builder, label, icon, onClick, 6);
                            } else if (entry instanceof ClassificationItem) {
                                ClassificationItem item = (ClassificationItem) entry;
                                // Classification items need a Context for their actions. With a
                                // null context they are skipped and no menu item is added for
                                // them.
                                if (context != null) {
                                    int actionIndex = item.actionIndex;
                                    TextClassification classification = item.classification;
                                    Drawable drawable = item.icon;
                                    // A negative actionIndex builds the item from the
                                    // classification itself, with label lambda 26 and click
                                    // PairLambda 28 holding context and classification. Zero or
                                    // above selects one RemoteAction from the classification's
                                    // action list.
                                    if (actionIndex < 0) {
                                        LabelLambda label = new LabelLambda(26);
                                        label.capture1 = classification;
                                        VarHandle.storeStoreFence();
                                        ComposableBody icon;
                                        if (drawable != null) {
                                            DrawableIcon iconLambda = new DrawableIcon(0);
                                            iconLambda.capture1 = drawable;
                                            VarHandle.storeStoreFence();
                                            icon = new ComposableBody(-1123224187, true, iconLambda);
                                        } else {
                                            icon = null;
                                        }
                                        PairLambda onClick = new PairLambda(28);
                                        onClick.capture1 = context;
                                        onClick.capture2 = classification;
                                        VarHandle.storeStoreFence();
                                        MenuBuilder.item(builder, label, icon, onClick, 6);
                                    } else {
                                        // List.get throws IndexOutOfBoundsException if actionIndex
                                        // is not below the number of actions the classification
                                        // returns.
                                        RemoteAction action = (RemoteAction) classification.getActions().get(actionIndex);
                                        LabelLambda label = new LabelLambda(27);
                                        label.capture1 = action;
                                        VarHandle.storeStoreFence();
                                        ComposableBody icon;
                                        if (drawable != null) {
                                            DrawableIcon iconLambda = new DrawableIcon(1);
                                            iconLambda.capture1 = drawable;
                                            VarHandle.storeStoreFence();
                                            icon = new ComposableBody(1106162332, true, iconLambda);
                                        } else {
                                            icon = null;
                                        }
                                        RemoteActionClick onClick = new RemoteActionClick(13);
                                        onClick.capture1 = action;
                                        VarHandle.storeStoreFence();
                                        MenuBuilder.item(builder, label, icon, onClick, 6);
                                    }
                                }
                            } else if (entry instanceof MenuSeparator) {
                                // Separators are translated to the builder's own
                                // MenuMarkers.separator, not copied from the source entry.
                                builder.entries.add(MenuMarkers.separator);
                            }
                        }
                        return Unit.INSTANCE;
                    }
                case 8:
                    {
                        // Visitor run on each drag target node when a drag starts. It asks each
                        // attached node's factory for a drop target, records it on the node, and
                        // signs up nodes that returned one with the owner's drag-and-drop manager.
                        DragStartEvent event = (DragStartEvent) capture1;
                        DragTargetNode rootNode = (DragTargetNode) capture2;
                        Ref.BooleanRef anyStarted = (Ref.BooleanRef) capture3;
                        DragTargetNode node = (DragTargetNode) arg;
                        TraversalAction action;
                        // Detached nodes are skipped together with their whole subtree, and
                        // traversal carries on with the other nodes.
                        if (!node.attached) {
                            action = TraversalAction.SkipSubtreeAndContinueTraversal;
                        } else {
                            // selfTarget is expected to be null at this point; a node still
                            // holding a target throws IllegalStateException and stops the
                            // traversal.
                            if (node.selfTarget != null) {
                                throw new IllegalStateException("DragAndDropTarget self reference must be null at the start of a drag and drop session");
                            }
                            DropTarget target = null;
                            Function1 factory = node.targetFactory;
                            if (factory != null) {
                                // With no factory, target stays null, so the node takes part in
                                // the traversal but is neither marked started nor added to
                                // interestedTargets.
                                target = (DropTarget) factory.invoke(event);
                            }
                            node.selfTarget = target;
                            boolean started = target != null;
                            if (started) {
                                rootNode.getClass();
                                ((DragDropManager) ((OwnerView) NodeUtils.requireOwner(rootNode)).getDragAndDropManager())
                                        .interestedTargets.add(node);
                            }
                            // Ors this node's result into the shared flag, so after traversal it
                            // is true if at least one node produced a target.
                            anyStarted.element = anyStarted.element || started;
                            action = TraversalAction.ContinueTraversal;
                        }
                        return action;
                    }
                case 9:
                    {
                        // Placement body for an anchored draggable. It finds the current offset,
                        // places the captured placeable at that offset along the node's
                        // orientation, and throws with diagnostic details when the offset is NaN.
                        LayoutScope layoutScope = (LayoutScopeImpl) capture1;
                        AnchoredDragNode node = (AnchoredDragNode) capture2;
                        PlaceableItem placeable = (PlaceableItem) capture3;
                        PlacementContext placement = (PlacementContext) arg;
                        boolean lookingAhead = layoutScope.isLookingAhead();
                        DraggableAnchorState state = node.state;
                        float offset;
                        // During lookahead the offset is the anchor position of the target value;
                        // otherwise it is the state's live float offset.
                        if (lookingAhead) {
                            offset = state.anchors().positionOf(((State) node.state.targetValue).getValue());
                        } else {
                            offset = ((FloatState) state.offset).getFloatValue();
                        }
                        boolean isLookingAhead = layoutScope.isLookingAhead();
                        // A NaN offset skips placement and falls through to the exception below,
                        // whose message reports lookahead status, whether lookahead happened, the
                        // anchors and the target value.
                        if (!Float.isNaN(offset)) {
                            // Only horizontal movement is mirrored for right-to-left layouts. An
                            // offset of 30 gives x = -30 when horizontal in RTL, x = 30 when
                            // horizontal otherwise, and y = 30 when vertical in either direction.
                            float direction = NodeUtils.requireLayoutNode(node).layoutDirection == LayoutDirectionKind.Rtl
                                    && node.orientation == Axis.Horizontal ? -1.0F : 1.0F;
                            Axis orientation = node.orientation;
                            float x = orientation == Axis.Horizontal ? direction * offset : 0.0F;
                            float y = orientation == Axis.Vertical ? offset : 0.0F;
                            // placing is true only around this call and set back to false right
                            // after it.
                            placement.placing = true;
                            // Coordinates are rounded with Helpers.round before placing, because
                            // placeRelative takes whole-pixel positions.
                            PlacementContext.placeRelative(placement, placeable, Helpers.round(x), Helpers.round(y));
                            placement.placing = false;
                            return Unit.INSTANCE;
                        }
                        boolean didLookahead = node.didLookahead;
                        AnchorSet anchors = node.state.anchors();
                        Object targetValue = ((State) node.state.targetValue).getValue();
                        DragStateException error = new DragStateException();
                        error.details = "AnchoredDraggableState was not initialized correctly. isLookingAhead=" + isLookingAhead
                                + ",didLookahead=" + didLookahead + ",anchors=" + anchors + ",targetValue=" + targetValue;
                        VarHandle.storeStoreFence();
                        throw error;
                    }
                case 10:
                    {
                        // Visitor used during a focus search. It skips the starting node, throws
                        // if the search reaches the owner's root, and otherwise returns whatever
                        // the captured callback decides about the candidate.
                        FocusNode start = (FocusNode) capture1;
                        FocusOwner owner = (FocusOwner) capture2;
                        Function1 onFound = (Function1) capture3;
                        FocusNode candidate = (FocusNode) arg;
                        boolean found = false;
                        // Returning false for the start node lets the search move past it without
                        // calling the callback.
                        if (!Intrinsics.areEqual(candidate, start)) {
                            if (Intrinsics.areEqual(candidate, owner.rootNode)) {
                                throw new IllegalStateException("Focus search landed at the root.");
                            }
                            // The callback must return a Boolean; the value is unboxed here, so a
                            // null return fails with NullPointerException.
                            found = (Boolean) onFound.invoke(candidate);
                        }
                        return found;
                    }
                case 11:
                    {
                        // Runs the captured block while the layout scope draws into the target's
                        // context. The scope's current node and every draw parameter are swapped
                        // in for the call and put back afterwards, even if the block throws.
                        LayoutDrawScope layoutScope = (LayoutDrawScope) capture1;
                        CanvasScope canvasScope = layoutScope.canvasScope;
                        DrawNode node = (DrawNode) capture2;
                        Function1 block = (Function1) capture3;
                        DrawingScope target = (DrawingScope) arg;
                        // The previous node is restored by the outer finally, so nested calls
                        // unwind in reverse order.
                        DrawNode previousNode = layoutScope.currentNode;
                        layoutScope.currentNode = node;
                        try {
                            DensityValue density = target.drawContext().density();
                            LayoutDirectionKind direction = target.drawContext().layoutDirection();
                            DrawCanvas canvas = target.drawContext().canvas();
                            long size = target.drawContext().size();
                            LayerHandle layer = (LayerHandle) target.drawContext().layer;
                            // All five previous parameters are read before any setter runs;
                            // reading them after the writes would capture the new values and break
                            // the restore.
                            DensityValue previousDensity = canvasScope.drawParams.density();
                            LayoutDirectionKind previousDirection = canvasScope.drawParams.layoutDirection();
                            DrawCanvas previousCanvas = canvasScope.drawParams.canvas();
                            long previousSize = canvasScope.drawParams.size();
                            DrawParams params = canvasScope.drawParams;
                            LayerHandle previousLayer = (LayerHandle) params.layer;
                            params.setDensity(density);
                            params.setLayoutDirection(direction);
                            params.setCanvas(canvas);
                            params.setSize(size);
                            params.layer = layer;
                            // The save here is paired with the restore in the inner finally on the
                            // same canvas object, so changes the block makes to the canvas do not
                            // leak past it.
                            canvas.save();
                            try {
                                block.invoke(layoutScope);
                            } finally {
                                // put the scope's own draw parameters back
                                canvas.restore();
                                DrawParams restored = canvasScope.drawParams;
                                restored.setDensity(previousDensity);
                                restored.setLayoutDirection(previousDirection);
                                restored.setCanvas(previousCanvas);
                                restored.setSize(previousSize);
                                restored.layer = previousLayer;
                            }
                        } finally {
                            layoutScope.currentNode = previousNode;
                        }
                        return Unit.INSTANCE;
                    }
                case 12:
                    {
                        // Placement body that applies every pending placement from the first list
                        // and then from the second, in list order, with placing set to true for
                        // the duration.
                        State state = (MutableState) capture1;
                        ArrayList first = (ArrayList) capture2;
                        List second = (List) capture3;
                        PlacementContext placement = (PlacementContext) arg;
                        placement.placing = true;
                        int size = first.size();
                        for (int i = 0; i < size; i++) {
                            ((PendingPlacement) first.get(i)).applyTo(placement);
                        }
                        int secondSize = second.size();
                        for (int i = 0; i < secondSize; i++) {
                            ((PendingPlacement) second.get(i)).applyTo(placement);
                        }
                        placement.placing = false;
                        // The state's value is read after placement and the result is discarded;
                        // the read is the only thing this line does.
                        state.getValue();
                        return Unit.INSTANCE;
                    }
                case 13:
                    {
                        // Lifecycle effect body. It registers EventObserver 1 on the owner's
                        // lifecycle and returns DisposeLambda 1 holding the owner, observer and
                        // cleanup reference.
                        LifecycleHost owner = (LifecycleHost) capture1;
                        ResumeScope scope = (ResumeScope) capture2;
                        Function1 effect = (Function1) capture3;
                        DisposableEffectScope effectScope = (DisposableEffectScope) arg;
                        // The one Ref.ObjectRef is captured by both the observer and the disposer,
                        // so a value one of them stores in it is visible to the other.
                        Ref.ObjectRef cleanup = new Ref.ObjectRef();
                        EventObserver observer = new EventObserver(1);
                        observer.capture3 = scope;
                        observer.capture1 = cleanup;
                        observer.capture2 = effect;
                        VarHandle.storeStoreFence();
                        owner.getLifecycle().addObserver(observer);
                        DisposeLambda disposer = new DisposeLambda(1);
                        disposer.capture1 = owner;
                        disposer.capture2 = observer;
                        disposer.capture3 = cleanup;
                        VarHandle.storeStoreFence();
                        return disposer;
                    }
                case 14:
                    {
                        // Registers LifecycleObserverLambda 1, holding the watcher and state, on
                        // the owner's lifecycle. It returns RemoveLambda 3 with the owner and that
                        // same observer as the effect's dispose handle.
                        LifecycleHost owner = (LifecycleHost) capture1;
                        LifecycleWatcher watcher = (LifecycleWatcher) capture2;
                        MutableState state = (MutableState) capture3;
                        DisposableEffectScope effectScope = (DisposableEffectScope) arg;
                        LifecycleObserverLambda observer = new LifecycleObserverLambda(1);
                        observer.capture1 = watcher;
                        observer.capture2 = state;
                        VarHandle.storeStoreFence();
                        owner.getLifecycle().addObserver(observer);
                        RemoveLambda remover = new RemoveLambda(3);
                        remover.capture1 = owner;
                        remover.capture2 = observer;
                        VarHandle.storeStoreFence();
                        return remover;
                    }
                case 15:
                    {
                        // Same pattern as case 13, but with EventObserver 0 around a StartScope
                        // and DisposeLambda 2, again sharing one cleanup reference between the
                        // observer and the disposer.
                        LifecycleHost owner = (LifecycleHost) capture1;
                        StartScope scope = (StartScope) capture2;
                        Function1 effect = (Function1) capture3;
                        DisposableEffectScope effectScope = (DisposableEffectScope) arg;
                        Ref.ObjectRef cleanup = new Ref.ObjectRef();
                        EventObserver observer = new EventObserver(0);
                        observer.capture3 = scope;
                        observer.capture1 = cleanup;
                        observer.capture2 = effect;
                        VarHandle.storeStoreFence();
                        owner.getLifecycle().addObserver(observer);
                        DisposeLambda disposer = new DisposeLambda(2);
                        disposer.capture1 = owner;
                        disposer.capture2 = observer;
                        disposer.capture3 = cleanup;
                        VarHandle.storeStoreFence();
                        return disposer;
                    }
                case 16:
                    {
                        // Observes the captured data for as long as the owner's lifecycle allows,
                        // with ValueObserver 4 writing into the state. A RemoveLambda 4 over the
                        // data and observer is always returned, even when nothing was registered.
                        ObservableData data = (ObservableData) capture1;
                        LifecycleHost owner = (LifecycleHost) capture2;
                        MutableState state = (MutableState) capture3;
                        DisposableEffectScope effectScope = (DisposableEffectScope) arg;
                        ValueObserver observer = new ValueObserver(4);
                        observer.capture1 = state;
                        VarHandle.storeStoreFence();
                        data.getClass();
                        // assertMainThread is called before any check or change to the observer
                        // list, so this body must run on the main thread.
                        ObservableData.assertMainThread("observe");
                        // A destroyed owner gets no registration at all, but the caller still
                        // receives the remover.
                        if (((LifecycleImpl) owner.getLifecycle()).state != LifecycleStateKind.DESTROYED) {
                            BoundObserver wrapper = new BoundObserver();
                            wrapper.source = data;
                            wrapper.outer = data;
                            // lastVersion starts at -1, below any version the data can hold.
                            wrapper.lastVersion = -1;
                            wrapper.observer = observer;
                            wrapper.owner = owner;
                            VarHandle.storeStoreFence();
                            ObserverMap observers = data.observers;
                            // look for an entry already registered for this observer
                            MapEntry entry;
                            // A linear scan of the linked entries by identity, comparing keys with
                            // != and not equals, so only the same observer object counts as
                            // already registered.
                            for (entry = observers.head; entry != null && entry.key != observer; entry = entry.next) {}
                            BoundObserver existing;
                            if (entry != null) {
                                existing = entry.value;
                            } else {
                                // A new entry is linked at the tail and size is raised by one.
                                // When the list is empty, the entry becomes both head and tail.
                                MapEntry added = new MapEntry();
                                added.key = observer;
                                added.value = wrapper;
                                VarHandle.storeStoreFence();
                                observers.size++;
                                MapEntry tail = observers.tail;
                                if (tail == null) {
                                    observers.head = added;
                                    observers.tail = added;
                                } else {
                                    tail.next = added;
                                    added.previous = tail;
                                    observers.tail = added;
                                }
                                existing = null;
                            }
                            // An observer already bound to a different owner is rejected. One
                            // already bound to the same owner is left as is and not added to the
                            // lifecycle a second time.
                            if (existing != null && existing.owner != owner) {
                                throw new IllegalArgumentException("Cannot add the same observer with different lifecycles");
                            }
                            if (existing == null) {
                                owner.getLifecycle().addObserver(wrapper);
                            }
                        }
                        RemoveLambda remover = new RemoveLambda(4);
                        remover.capture1 = data;
                        remover.capture2 = observer;
                        VarHandle.storeStoreFence();
                        return remover;
                    }
                case 17:
                    {
                        // Completes the choice of one assertion from several. It takes the pair at
                        // the chosen index, builds a PublicKeyCredential from the assertion data
                        // and the stored client data, and delivers it through the model with the
                        // callback.
                        MultipleAssertionsAvailable available = (MultipleAssertionsAvailable) capture1;
                        MainViewModel model = (MainViewModel) capture2;
                        Function1 callback = (Function1) capture3;
                        int index = (Integer) arg;
                        ArrayList list = available.assertions;
                        // An empty list means a choice has already been made, so a second call
                        // throws "Assertion has already been selected".
                        if (!list.isEmpty()) {
                            // An index out of range throws IndexOutOfBoundsException from List.get
                            // before the clear, leaving the list unchanged.
                            Pair pair = (Pair) list.get(index);
                            // The list is cleared right after the pair is read and before the null
                            // checks, so once an index has been read the list is empty even if
                            // building the response then throws.
                            list.clear();
                            Ctap2Session.AssertionData assertion = (Ctap2Session.AssertionData) pair.first;
                            ClientExtensionResults extensionResults = (ClientExtensionResults) pair.second;
                            // A missing value throws NullPointerException before any response is
                            // built. This applies to assertion.user, assertion.credential, the "id" entry of
                            // assertion.credential, and the "id" entry of assertion.user.
                            Map user = assertion.user;
                            Objects.requireNonNull(user);
                            Map credential = assertion.credential;
                            Objects.requireNonNull(credential);
                            byte[] credentialId = (byte[]) credential.get("id");
                            Objects.requireNonNull(credentialId);
                            // The response combines the client data kept on the
                            // available-assertions object with the authenticator data and
                            // signature from the chosen assertion, plus the user's "id" bytes as
                            // the user handle.
                            byte[] clientData = available.clientDataJson;
                            byte[] authenticatorData = assertion.authenticatorData;
                            byte[] signature = assertion.signature;
                            byte[] userHandle = (byte[]) user.get("id");
                            Objects.requireNonNull(userHandle);
                            AuthenticatorAssertionResponse response =
                                    new AuthenticatorAssertionResponse(clientData, authenticatorData, signature, userHandle);
                            // The credential is stored in model.credential before it is passed on. model.multipleAssertions
                            // is cleared only after that call returns.
                            model.deliverCredential(model.credential = new PublicKeyCredential(credentialId, response, extensionResults), callback);
                            model.multipleAssertions = null;
                            return Unit.INSTANCE;
                        } else {
                            throw new IllegalStateException("Assertion has already been selected");
                        }
                    }
                case 18:
                    {
                        // Collects the scope entries recorded for arg when arg is one of the
                        // captured keys. The registry maps a key either to a single ScopeEntry or
                        // to a HashSetStore of them, and every match is appended to a list created
                        // on demand.
                        Set keys = (Set) capture1;
                        ObserverRegistry registry = (ObserverRegistry) capture2;
                        Ref.ObjectRef collected = (Ref.ObjectRef) capture3;
                        if (keys.contains(arg)) {
                            Object found = registry.scopeMap.lookup(arg);
                            if (found != null) {
                                if (found instanceof HashSetStore) {
                                    HashSetStore set = (HashSetStore) found;
                                    Object[] elements = set.elements;
                                    long[] metadata = set.metadata;
                                    // lastGroup is the index of the last metadata word to scan. A
                                    // metadata array shorter than 2 gives a negative value, and
                                    // nothing is scanned.
                                    int lastGroup = metadata.length - 2;
                                    if (lastGroup >= 0) {
                                        int group = 0;
                                        // walk the occupied slots, eight per metadata word
                                        while (true) {
                                            long word = metadata[group];
                                            // Each word holds one control byte per slot. A word
                                            // passing this bit test is skipped as a whole;
                                            // otherwise its slots are examined from the low byte
                                            // upward.
                                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                                // Gives 8 slots for every group before lastGroup and
                                                // 7 for lastGroup itself. With metadata of length 3,
                                                // lastGroup is 1, so group 0 scans 8 slots and group
                                                // 1 scans 7.
                                                int slots = 8 - (~(group - lastGroup) >>> 31);
                                                for (int slot = 0; slot < slots; slot++) {
                                                    // A control byte below 128, with its high bit clear,
                                                    // marks an occupied slot. Its element sits at group
                                                    // times 8 plus slot, so group 1 slot 2 reads
                                                    // elements[10].
                                                    if ((0xffL & word) < 128L) {
                                                        ScopeEntry entry = (ScopeEntry) elements[(group << 3) + slot];
                                                        Object result = collected.element;
                                                        // The list is created only on the first match, so
                                                        // collected.element stays null when no entry matches.
                                                        if (result == null) {
                                                            result = new ArrayList<>();
                                                            collected.element = result;
                                                        }
                                                        ((List) result).add(entry);
                                                    }
                                                    word >>= 8;
                                                }
                                                // A group with fewer than 8 slots is the last one,
                                                // so the scan ends there. A skipped last word
                                                // instead ends at the group == lastGroup check.
                                                if (slots != 8) {
                                                    break;
                                                }
                                            }
                                            if (group == lastGroup) {
                                                break;
                                            }
                                            group++;
                                        }
                                    }
                                } else {
                                    // A lone value is itself the entry. It is added the same way,
                                    // with the list created on the first match.
                                    ScopeEntry entry = (ScopeEntry) found;
                                    Object result = collected.element;
                                    if (result == null) {
                                        result = new ArrayList<>();
                                        collected.element = result;
                                    }
                                    ((List) result).add(entry);
                                }
                            }
                        }
                        return Unit.INSTANCE;
                    }
                case 19:
                    {
                        // Draws content clipped to a horizontal band around a measured width, such
                        // as a gap sized to that width plus a margin. When the supplied width is 0
                        // or less, content is drawn with no clip.
                        SizeSupplier sizeSupplier = (SizeSupplier) capture1;
                        Insets padding = (Insets) capture2;
                        HorizontalAlign alignment = (HorizontalAlign) capture3;
                        LayoutDrawScope drawScope = (LayoutDrawScope) arg;
                        long size = ((SizeValue) sizeSupplier.get()).packed;
                        float width = Float.intBitsToFloat((int) (size >> 32));
                        if (width > 0.0F) {
                            // The margin is 4 converted to pixels, so it scales with density.
                            float gap = drawScope.toPx(4.0F);
                            CanvasScope canvasScope = drawScope.canvasScope;
                            float start = drawScope.toPx(padding.start(drawScope.getLayoutDirection()));
                            float end = drawScope.toPx(padding.end(drawScope.getLayoutDirection()));
                            // The alignment places the rounded width within the canvas width minus
                            // start and end padding, and the start padding is added back. If align
                            // returns 10 with start 16, the offset is 26.
                            float offset = alignment.align(Helpers.round(width),
                                    Helpers.round(Float.intBitsToFloat((int) (canvasScope.size() >> 32)) - start - end),
                                    drawScope.getLayoutDirection()) + start;
                            float halfWidth = width / 2.0F;
                            float center = offset + halfWidth;
                            // The band reaches one margin past each side of the item and is
                            // clamped to the canvas. For offset 26, width 40 and margin 4, it runs
                            // from 22 to 70 on a canvas at least 70 wide; a start below 0 becomes
                            // 0.
                            float clipStartRaw = center - halfWidth - gap;
                            float clipStart = clipStartRaw < 0.0F ? 0.0F : clipStartRaw;
                            float clipEndRaw = center + halfWidth + gap;
                            float canvasWidth = Float.intBitsToFloat((int) (canvasScope.size() >> 32));
                            float clipEnd = clipEndRaw > canvasWidth ? canvasWidth : clipEndRaw;
                            float height = Float.intBitsToFloat((int) (size & 0xffffffffL));
                            // Vertically the band is the measured height centred on y = 0, so it
                            // reaches half the height above and below the top edge.
                            float clipTop = -height / 2.0F;
                            float clipBottom = height / 2.0F;
                            DrawParams drawParams = canvasScope.drawParams;
                            long savedSize = drawParams.size();
                            drawParams.canvas().save();
                            try {
                                ((DrawParams) ((DrawTransform) drawParams.transform).owner).canvas()
                                        .clipRect(clipStart, clipTop, clipEnd, clipBottom, 0);
                                drawScope.drawContent();
                            } finally {
                                CanvasHelper.restore(drawParams, savedSize);
                            }
                        } else {
                            drawScope.drawContent();
                        }
                        return Unit.INSTANCE;
                    }
                case 20:
                    {
                        // Registers the captured entry under its key for the effect's lifetime and
                        // returns DisposeLambda 3 holding the registry, key and entry. A key
                        // already present throws instead of replacing the entry.
                        KeyedRegistry registry = (KeyedRegistry) capture1;
                        Object key = capture2;
                        RegistryEntry entry = (RegistryEntry) capture3;
                        DisposableEffectScope effectScope = (DisposableEffectScope) arg;
                        EntryMap entries = registry.entries;
                        DisposeLambda disposer = null;
                        if (!entries.containsKey(key)) {
                            // The key is taken out of registry.removed before being added to
                            // entries, so it is not left in both collections.
                            registry.removed.remove(key);
                            entries.put(key, entry);
                            disposer = new DisposeLambda(3);
                            disposer.capture1 = registry;
                            disposer.capture2 = key;
                            disposer.capture3 = entry;
                            VarHandle.storeStoreFence();
                        } else {
                            throw new IllegalArgumentException("Key " + key + " was used multiple times ");
                        }
                        return disposer;
                    }
                case 21:
                    {
                        // Pointer-move body for a selection drag. When the manager is enabled, has
                        // a layout and holds non-empty text, it updates the selection for the
                        // pointer position, then consumes the change and sets the shared flag.
                        SelectionDragObserver observer = (SelectionDragObserver) capture1;
                        SelectionAdjustment adjustment = (SelectionAdjustment) capture2;
                        Ref.BooleanRef consumed = (Ref.BooleanRef) capture3;
                        PointerChange change = (PointerChange) arg;
                        long position = change.position;
                        TextSelectionManager manager = observer.manager;
                        LayoutAccessor accessor = manager.layoutAccessor;
                        TextValueSource valueSource = manager.value;
                        TextLayoutInfo layout = accessor.layoutResult();
                        boolean handled = false;
                        if (manager.enabled && layout != null && valueSource.current().text.length() != 0) {
                            // Java evaluates arguments left to right, so the current selection is
                            // read before updateSelection runs. The comparison is between the old
                            // selection and the one updateSelection returns, and any difference
                            // sets observer.active to false.
                            if (!TextRanges.equalRanges(valueSource.current().selection,
                                    observer.updateSelection(position, adjustment, layout, false))) {
                                observer.active = false;
                            }
                            handled = true;
                        }
                        // Consumption and the shared flag happen together, and only on the enabled
                        // path; a disabled manager, missing layout or empty text leaves the change
                        // unconsumed.
                        if (handled) {
                            change.consume();
                            consumed.element = true;
                        }
                        return Unit.INSTANCE;
                    }
                case 22:
                    {
                        // Mapping step over range items. The matched flag carries over from the
                        // previous call and tells whether the item just before this one equalled
                        // the captured previous item.
                        Ref.BooleanRef matched = (Ref.BooleanRef) capture3;
                        RangeItem previous = (RangeItem) capture1;
                        SpanStyleData style = (SpanStyleData) capture2;
                        RangeItem current = (RangeItem) arg;
                        RangeItem result;
                        if (matched.element) {
                            Object item = current.item;
                            int end = current.end;
                            int start = current.start;
                            // Replacement happens only for a SpanStyleData item whose start and
                            // end equal those of the captured item. With the captured item
                            // covering 0..5 and the next span also covering 0..5, that span is
                            // replaced; a span covering 0..6 is kept.
                            if (item instanceof SpanStyleData && start == previous.start && end == previous.end) {
                                // A null captured style is replaced by a SpanStyleData built from
                                // zero and null values with mask argument 65535.
                                SpanStyleData replacement = style == null
                                        ? new SpanStyleData(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null,
                                        null, 65535) : style;
                                result = new RangeItem(start, end, replacement);
                            } else {
                                result = current;
                            }
                        } else {
                            result = current;
                        }
                        // Updated after this item's result is chosen, so the flag describes this
                        // item for the next call.
                        matched.element = previous.equals(current);
                        return result;
                    }
                case 23:
                    {
                        // Drag-start body for the cursor handle. It records the cursor rectangle's
                        // anchor as the drag start, resets the running total, marks a handle drag,
                        // and stores the start position in root coordinates.
                        Ref.LongRef dragBegin = (Ref.LongRef) capture1;
                        TextSelectionManager manager = (TextSelectionManager) capture2;
                        Ref.LongRef dragTotal = (Ref.LongRef) capture3;
                        PointOffset startPoint = (PointOffset) arg;
                        dragBegin.element = RectMath.anchor(manager.layoutState().cursorRect());
                        dragTotal.element = 0L;
                        manager.setDraggingHandle(true);
                        Coordinates coordinates = manager.coordinates();
                        // Without coordinates, a fixed constant is stored in place of a root
                        // position.
                        long rootOffset = coordinates != null ? coordinates.localToRoot(0L) : 9205357640488583168L;
                        manager.dragPosition.setValue(PointOffset.box(rootOffset));
                        // The cursor handle is updated with the start value just stored, so handle
                        // and drag start begin at the same point.
                        manager.updateHandle(HandleKind.Cursor, dragBegin.element);
                        return Unit.INSTANCE;
                    }
                case 24:
                    {
                        // Press body. The captured trigger always runs first; the rest happens
                        // only when the manager is both enabled and editable.
                        PressTrigger trigger = (PressTrigger) capture1;
                        TextSelectionManager manager = (TextSelectionManager) capture2;
                        FeedbackPerformer feedback = (FeedbackPerformer) capture3;
                        PointOffset position = (PointOffset) arg;
                        trigger.run();
                        boolean enabled = manager.enabled;
                        LayoutAccessor accessor = manager.layoutAccessor;
                        if (enabled && manager.editable) {
                            feedback.perform();
                            // The toolbar is shown only for non-empty text, but the menu mode
                            // reset and the selection update run either way.
                            if (manager.value.current().text.length() > 0) {
                                manager.setShowToolbar(true);
                            }
                            manager.setMenuMode(MenuMode.None);
                            // The pointer position is turned into a text offset through the layout
                            // accessor, and the selection is set to what RangeUtils.cursorAt
                            // returns for that offset.
                            manager.setSelection(RangeUtils.cursorAt(accessor, accessor.offsetFor(position.packed)));
                        }
                        return Unit.INSTANCE;
                    }
                case 25:
                    return buildTextMenu(arg);
                default:
                    {
                        // Failure body for any id above 25. If the result is not done yet, the
                        // state is set to false and the activity finished; a result that is
                        // already done leaves both untouched.
                        ResultState result = (ResultState) capture1;
                        Activity activity = (YubiKitFidoActivity) capture2;
                        MutableState state = (MutableState) capture3;
                        Throwable error = (Throwable) arg;
                        if (!result.isDone()) {
                            state.setValue(Boolean.FALSE);
                            activity.finish();
                        }
                        return Unit.INSTANCE;
                    }
            }
        } catch (Throwable thrown) {
            // The throwable is rethrown unchanged, keeping its type and stack trace; no wrapper
            // exception is added.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generics erase the cast to T, so no check runs and the original throwable is thrown as
        // it is, checked or not.
        throw (T) thrown;
    }
}
