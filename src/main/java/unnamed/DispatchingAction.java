/*
 * Runs one of seventeen small UI and device actions as a single Function0, chosen by the kind
 * fixed at construction. The three untyped slots arg0 to arg2 carry that action's inputs, and each
 * case casts them to its own types. A caller must fill the slots with the matching types before
 * invoke, or the casts fail with ClassCastException. Most cases return Unit. Case 2 returns
 * Boolean.TRUE, case 4 returns a rectangle or null, case 6 returns an item provider result, and
 * case 9 returns an entry result. Kinds 0 to 16 have their own branches, and any other value runs
 * the package-installed check.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.RectF;
import android.view.View;
import android.widget.Toast;

import androidx.collection.IntObjectMap;
import androidx.collection.IntObjectMapKt;
import androidx.collection.MutableIntObjectMap;
import androidx.collection.MutableScatterMap;
import androidx.collection.ScatterMapKt;
import androidx.compose.foundation.internal.InlineClassHelperKt;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.material3.SheetValue;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.platform.AbstractComposeView;
import androidx.customview.poolingcontainer.PoolingContainer;
import androidx.customview.poolingcontainer.PoolingContainerListener;

import com.valletor.fido.provider.R;
import com.valletor.fido.provider.logging.InMemoryAppender;
import com.valletor.yubikit.android.transport.usb.UsbYubiKeyDevice;
import com.valletor.yubikit.fido.android.ui.internal.YubiKitFidoActivity;

import java.lang.invoke.VarHandle;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.RandomAccess;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import org.slf4j.Logger;

import unnamed.DispatchingActionTypes.BoundsSource;
import unnamed.DispatchingActionTypes.ContentVector;
import unnamed.DispatchingActionTypes.DataHolder;
import unnamed.DispatchingActionTypes.DefaultKey;
import unnamed.DispatchingActionTypes.LayerState;
import unnamed.DispatchingActionTypes.Entry;
import unnamed.DispatchingActionTypes.EntryResult;
import unnamed.DispatchingActionTypes.ExpandableState;
import unnamed.DispatchingActionTypes.ExpandableStateTask;
import unnamed.DispatchingActionTypes.HostScope;
import unnamed.DispatchingActionTypes.Interval;
import unnamed.DispatchingActionTypes.IntervalContent;
import unnamed.DispatchingActionTypes.ItemProviderResult;
import unnamed.DispatchingActionTypes.ScopeKey;
import unnamed.DispatchingActionTypes.LayerScope;
import unnamed.DispatchingActionTypes.LazyContent;
import unnamed.DispatchingActionTypes.LazyState;
import unnamed.DispatchingActionTypes.ListState;
import unnamed.DispatchingActionTypes.Marker;
import unnamed.DispatchingActionTypes.BringIntoViewNode;
import unnamed.DispatchingActionTypes.Node;
import unnamed.DispatchingActionTypes.NodeCoordinator;
import unnamed.DispatchingActionTypes.Outline;
import unnamed.DispatchingActionTypes.Owner;
import unnamed.DispatchingActionTypes.PendingRequest;
import unnamed.DispatchingActionTypes.EntryProvider;
import unnamed.DispatchingActionTypes.Rect;
import unnamed.DispatchingActionTypes.Scope;
import unnamed.DispatchingActionTypes.ScopeHost;
import unnamed.DispatchingActionTypes.ScrollRequest;
import unnamed.DispatchingActionTypes.HostRef;
import unnamed.DispatchingActionTypes.RequestQueue;
import unnamed.DispatchingActionTypes.StateCallback;
import unnamed.DispatchingActionTypes.Tracker;

public final class DispatchingAction implements Function0 {
    /**
     * Selects the branch in invoke and never changes after construction.
     */
    public final int kind;
    /**
     * Untyped input slots, read again on every invoke. Their meaning and type depend entirely on
     * kind.
     */
    public Object arg0;
    public Object arg1;
    public Object arg2;

    public DispatchingAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            // Cancels the scope, then steps down the shared counter held in the queue's state, but
            // only for the awaiter's slot.
            case 0:
                final Scope scope = (Scope) arg0;
                final Owner queue = (Owner) arg1;
                final Node awaiter = (Node) arg2;
                scope.cancel();
                final AtomicInteger counter = (AtomicInteger) queue.state;
                final int slot = awaiter.slot;
                int current;
                int updated;
                // Decrement the counter only while bits 27..30 still hold this slot.
                do {
                    current = counter.get();
                    updated = current;
                    if ((updated >>> 27 & 0xF) != slot) {
                        // continue jumps to the while test. There compareAndSet(current, current)
                        // succeeds unless another thread changed the counter, so the loop ends
                        // with nothing changed. A concurrent change makes it re-read and test
                        // again.
                        continue;
                    }
                    // Example: with slot 2 in bits 27 to 30 and 5 in the low bits, updated becomes
                    // the same slot with 4. The CAS retries until no other writer intervened.
                    --updated;
                } while (!counter.compareAndSet(current, updated));
                return Unit.INSTANCE;

            case 1:
                final ActiveFlagTracker activeFlagTracker = (ActiveFlagTracker) arg0;
                final CoroutineScope coroutineScope = (CoroutineScope) arg1;
                final MutableState mutableState = (MutableState) arg2;
                // Does nothing while the tracker is inactive. When it is active, it starts a
                // background worker and sets the flag state to false in the same call.
                if (activeFlagTracker.isActive$navigation_runtime_release()) {
                    BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BackgroundWorker(activeFlagTracker, null, 0));
                    mutableState.setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;

            case 2:
                final ExpandableState expandableState = (ExpandableState) arg0;
                final CoroutineScope coroutineScope2 = (CoroutineScope) arg1;
                final ExpandableState expandableState2 = (ExpandableState) arg2;
                // The launch happens only if an Expanded anchor exists. The result is Boolean.TRUE
                // either way, so callers always see the action as handled.
                if ((Boolean) expandableState.anchors.hasAnchor(SheetValue.Expanded)) {
                    BuildersKt.launch(coroutineScope2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ExpandableStateTask(expandableState2, null,
                            4));
                }
                return Boolean.TRUE;

            case 3:
                final ExpandableState expandableState3 = (ExpandableState) arg0;
                final StateCallback primaryCallback = (StateCallback) arg1;
                final StateCallback secondaryCallback = (StateCallback) arg2;
                // Replaces both callbacks at once, so either one may be set to null here.
                expandableState3.primaryCallback = primaryCallback;
                expandableState3.secondaryCallback = secondaryCallback;
                return Unit.INSTANCE;

            case 4:
                final BringIntoViewNode node = (BringIntoViewNode) arg0;
                // A null requested rect skips the position work and makes this case return null.
                final Rect requestedRect = node.requestedRect((LayerState) arg1, (BoundsSource) arg2);
                Object rectResult = null;
                if (requestedRect != null) {
                    final NodeCoordinator coordinator = node.coordinator;
                    // A placedPosition of -1L marks a coordinator that has not been placed yet.
                    // The helper raises the state error before any offset is read.
                    if (coordinator.placedPosition == -1L) {
                        InlineClassHelperKt.throwIllegalStateException("Expected BringIntoViewRequester to not be used before parents are placed.");
                    }
                    // The offset is computed relative to the parent coordinates, and XOR flips the
                    // top bit of each 32-bit half of the packed long before the rect is
                    // translated.
                    rectResult = requestedRect.translate(
                            coordinator.localPositionOf(requestedRect, coordinator.parentCoordinates(), 0L) ^ 0x8000000080000000L);
                }
                return rectResult;

            case 5:
                final NodeCoordinator coordinator2 = (NodeCoordinator) arg0;
                final Ref.FloatRef resultRef = (Ref.FloatRef) arg1;
                final ScrollRequest scrollRequest = (ScrollRequest) arg2;
                final Unit unit = Unit.INSTANCE;
                final RequestQueue requestQueue = coordinator2.requestQueue;
                // Resume pending requests from the end while their bounds are already fully visible.
                while (true) {
                    final ContentVector pending = requestQueue.requests;
                    int count = pending.size;
                    if (count == 0) {
                        break;
                    }
                    if (count == 0) {
                        throw new NoSuchElementException("MutableVector is empty.");
                    }
                    count--;
                    final Rect lastBounds = (Rect) ((PendingRequest) pending.content[count]).bounds.invoke();
                    // A request whose bounds are null counts as visible, so it is removed and
                    // resumed. The first request whose bounds are not fully visible stops the loop
                    // and keeps everything before it queued.
                    if (lastBounds == null ? false : !coordinator2.isFullyVisible(lastBounds, 0L, 0L, 3)) {
                        break;
                    }
                    final ContentVector tail = requestQueue.requests;
                    ((PendingRequest) tail.removeAt(tail.size - 1)).continuation.resume(unit);
                }
                // Tracking switches off once the focused bounds are fully visible. Null focused
                // bounds leave tracking on.
                if (coordinator2.tracking) {
                    final Rect focusedRect = (Rect) coordinator2.focusedBounds.invoke();
                    if (focusedRect != null && coordinator2.isFullyVisible(focusedRect, 0L, 0L, 3)) {
                        coordinator2.tracking = false;
                    }
                }
                // The caller reads the computed scroll delta from the FloatRef after invoke
                // returns.
                resultRef.element = coordinator2.scrollDelta(scrollRequest, 0L);
                return unit;

            case 6:
                final State scrollState = (State) arg0;
                final LazyState lazyState = (LazyState) arg1;
                final ListState listState = (ListState) arg2;
                final LazyContent content = (LazyContent) scrollState.getValue();
                // The nearest range comes from a State nested in the lazy state's holder, and it
                // is read on each invoke.
                final IntProgression range = (IntRange) ((State) lazyState.rangeHolder.value).getValue();
                final DataHolder keyMap = new DataHolder(0);
                final DataHolder intervals = content.intervals;
                final int first = range.getFirst();
                // A negative range start is rejected before any key is built.
                if (first < 0) {
                    InlineClassHelperKt.throwIllegalStateException("negative nearestRange.first");
                }
                // The end is clamped to the last item. Example: range 3..10 with 8 items gives
                // last 7, which is 5 keys.
                final int last = Math.min(range.getLast(), intervals.number - 1);
                // An empty span, such as a range that starts past the last item, produces an empty
                // map and key array with offset 0.
                if (last < first) {
                    final IntObjectMap emptyMap = IntObjectMapKt.emptyIntObjectMap();
                    keyMap.primary = emptyMap;
                    keyMap.secondary = new Object[0];
                    keyMap.number = 0;
                } else {
                    final int keyCount = last - first + 1;
                    keyMap.secondary = new Object[keyCount];
                    // number holds first as the array offset, so key array slot k belongs to item
                    // first + k.
                    keyMap.number = first;
                    final MutableIntObjectMap keyIndexMap = new MutableIntObjectMap(keyCount);
                    final ContentVector intervalVector = (ContentVector) intervals.primary;
                    if (first < 0 || first >= intervals.number) {
                        InlineClassHelperKt.throwIndexOutOfBoundsException("Index " + first + ", size " + intervals.number);
                    }
                    if (last < 0 || last >= intervals.number) {
                        InlineClassHelperKt.throwIndexOutOfBoundsException("Index " + last + ", size " + intervals.number);
                    }
                    if (last < first) {
                        InlineClassHelperKt.throwIllegalArgumentException("toIndex (" + last + ") should be not smaller than fromIndex (" + first + ")");
                    }
                    // indexOf(first) picks the starting interval, and its startIndex seeds the
                    // walk over the following intervals.
                    int intervalIndex = intervalVector.indexOf(first);
                    int start = ((Interval) intervalVector.content[intervalIndex]).startIndex;
                    while (start <= last) {
                        final Interval interval = (Interval) intervalVector.content[intervalIndex];
                        final IntervalContent intervalContent = interval.value;
                        final int intervalSize = interval.size;
                        final int intervalStart = interval.startIndex;
                        // Each interval adds keys for its overlap with first..last. Example: two
                        // intervals of size 4 starting at 0 and 4, with range 2..5, give items 2
                        // and 3 and then 4 and 5, stored in slots 0 to 3.
                        int index = Math.max(first, intervalStart);
                        final int end = Math.min(last, intervalStart + intervalSize - 1);
                        if (index <= end) {
                            while (true) {
                                final DefaultKey key = new DefaultKey(index);
                                keyIndexMap.set(index, key);
                                ((Object[]) keyMap.secondary)[index - keyMap.number] = key;
                                if (index == end) {
                                    break;
                                }
                                index++;
                            }
                        }
                        // Advancing by the interval size keeps start equal to the next interval's
                        // startIndex, which ends the walk once it passes last.
                        start += intervalSize;
                        intervalIndex++;
                    }
                    keyMap.primary = keyIndexMap;
                }
                // The fences order the writes that fill the key map and result before the result
                // object is handed out.
                VarHandle.storeStoreFence();
                final ItemProviderResult providerResult = new ItemProviderResult();
                providerResult.state = lazyState;
                providerResult.content = content;
                providerResult.listState = listState;
                providerResult.keyIndexMap = keyMap;
                VarHandle.storeStoreFence();
                return providerResult;

            case 7:
                final Function2 function2 = (Function2) arg0;
                final HostRef hostRef = (HostRef) arg1;
                final ScopeKey scopeKey = (ScopeKey) arg2;
                final ScopeHost host = (ScopeHost) hostRef.owner;
                MutableScatterMap scopes = host.scopes;
                // The scope map is created lazily on the first request for this host.
                if (scopes == null) {
                    scopes = ScatterMapKt.mutableScatterMapOf();
                    host.scopes = scopes;
                }
                Object existingScope = scopes.get(scopeKey);
                // There is one HostScope per key. A repeated key reuses the stored scope instead
                // of creating another.
                if (existingScope == null) {
                    existingScope = new HostScope(host);
                    scopes.set(scopeKey, existingScope);
                }
                final HostScope hostScope = (HostScope) existingScope;
                // The released flag is cleared on every request, including reuse, before the
                // callback receives the scope and key.
                hostScope.released = false;
                function2.invoke(hostScope, scopeKey);
                return Unit.INSTANCE;

            case 8:
                final Function1 block = (Function1) arg0;
                final LayerState layerNode = (LayerState) arg1;
                final Ref.BooleanRef changedRef = (Ref.BooleanRef) arg2;
                // This is the fallback clip when the new outline has no bounds.
                Rect zeroRect = Rect.ZERO;
                final LayerScope layerScope = LayerState.SHARED_SCOPE;
                // The block configures the shared layer scope, and everything below is read back
                // from that scope.
                block.invoke(layerScope);
                final boolean shapeUnchanged = Intrinsics.areEqual(layerNode.lastShape, layerScope.shape);
                boolean clipChanged = false;
                if (layerNode.lastClip != layerScope.clip) {
                    clipChanged = true;
                }
                final Outline outline = layerScope.shape.createOutline(layerScope.size, layerScope.layoutDirection, layerScope.density);
                layerScope.outline = outline;
                // changedRef reports only an outline-bounds change. Two null bounds count as
                // equal, while shape or clip changes alone leave it false.
                final boolean boundsUnchanged = Intrinsics.areEqual(layerNode.lastOutlineBounds, outline != null ? outline.bounds() : null);
                changedRef.element = !boundsUnchanged;
                // The stored shape, clip, bounds and clip rect are updated only when at least one
                // of the three checks found a difference.
                if (!shapeUnchanged || clipChanged || !boundsUnchanged) {
                    layerNode.lastShape = layerScope.shape;
                    layerNode.lastClip = layerScope.clip;
                    final Outline currentOutline = layerScope.outline;
                    Rect outlineBounds;
                    if (currentOutline == null || (outlineBounds = currentOutline.bounds()) == null) {
                        outlineBounds = zeroRect;
                    }
                    layerNode.lastOutlineBounds = outlineBounds;
                    final Outline clipOutline = layerScope.outline;
                    if (clipOutline != null) {
                        final Rect clipRect = clipOutline.bounds();
                        if (clipRect != null) {
                            // The bounds are copied through a RectF into a new Rect, so clipBounds
                            // does not share the outline's rect object.
                            final RectF bounds = new RectF(clipRect.left, clipRect.top, clipRect.right, clipRect.bottom);
                            final float left = bounds.left;
                            final float top = bounds.top;
                            final float right = bounds.right;
                            final float bottom = bounds.bottom;
                            zeroRect = new Rect(left, top, right, bottom);
                        }
                    }
                    layerNode.clipBounds = zeroRect;
                    // Invalidation needs a previous run, and then either a change in the clip flag
                    // or clipping still on with a new shape.
                    if (layerNode.initialized && (clipChanged || layerNode.lastClip && !shapeUnchanged)) {
                        layerNode.node.invalidate();
                    }
                }
                // This is set last, so the very first call never invalidates the node.
                layerNode.initialized = true;
                return Unit.INSTANCE;

            case 9:
                final Marker marker = (Marker) arg0;
                final Tracker tracker = (Tracker) arg1;
                final EntryProvider provider = (EntryProvider) arg2;

                // A non-null marker moves the tracker to that marker's position measured from
                // baseOffset.
                if (marker != null) {
                    tracker.setPosition(tracker.positionOf(marker) - tracker.baseOffset);
                }

                final List entries = tracker.collectEntries(null, tracker.baseOffset, null);
                final Entry lastEntry = (Entry) CollectionUtils.lastOrNull(entries);

                Integer lastKey;
                if (lastEntry != null) {
                    lastKey = lastEntry.key;
                } else {
                    // With no collected entries, lastKey stays null and is passed as-is to
                    // entriesAfter.
                    lastKey = null;
                }

                List following = provider.entriesAfter(lastKey);

                // The first following entry is swapped for one with the same index but carrying
                // the last key. Example: last key 7 and following [A, B, C] give [Entry(A.index,
                // null, 7), B, C].
                if (lastKey != null && !following.isEmpty()) {
                    // Replace the first following entry with one carrying the last key.
                    final Entry firstEntry = (Entry) CollectionUtils.first(following);
                    final int remaining = following.size() - 1;
                    List rest;
                    if (remaining <= 0) {
                        rest = EmptyList.INSTANCE;
                    } else if (remaining == 1) {
                        rest = CollectionsKt.listOf(CollectionUtils.last(following));
                    } else {
                        // Copies every entry except the first. It uses indexed access for
                        // RandomAccess lists and a list iterator otherwise.
                        final ArrayList copy = new ArrayList<>(remaining);
                        if (following instanceof RandomAccess) {
                            final int size = following.size();
                            for (int i = 1; i < size; ++i) {
                                copy.add(following.get(i));
                            }
                        } else {
                            final Iterator listIterator = following.listIterator(1);
                            while (listIterator.hasNext()) {
                                copy.add(listIterator.next());
                            }
                        }
                        rest = copy;
                    }

                    final Entry head = new Entry(firstEntry.index, null, lastKey);
                    following = CollectionUtils.plus(CollectionsKt.listOf(head), rest);
                }

                // The final list is the collected entries followed by the adjusted following
                // entries, and hasMore comes from the provider at this moment.
                final ArrayList combined = CollectionUtils.plus(entries, following);
                final boolean hasMore = provider.hasMore();

                return new EntryResult(combined, hasMore);

            case 10:
                final Job job = (Job) arg0;
                final Function0 action = (Function0) arg1;
                final MutableState pending = (MutableState) arg2;
                // A running job clears the pending state and the action is skipped. The action
                // runs only when there is no job.
                if (job != null) {
                    pending.setValue(null);
                } else {
                    action.invoke();
                }
                return Unit.INSTANCE;

            case 11:
                final Function1 onText = (Function1) arg0;
                final TextFieldState editor = (TextFieldState) arg1;
                // The text is handed over as a char array, and only while the gate state reads
                // true.
                if ((Boolean)((State) arg2).getValue()) {
                    final char[] charArray = editor.getText().toString().toCharArray();
                    onText.invoke(charArray);
                }
                return Unit.INSTANCE;

            case 12:
                final Job controller = (Job) arg0;
                final Session session = (Session) arg1;
                final UsbYubiKeyDevice usbYubiKeyDevice = (UsbYubiKeyDevice) arg2;
                // The controller is always cancelled. The device fields are cleared only if the
                // session still holds this same device object, compared by identity.
                controller.cancel(null);
                if (session.device == usbYubiKeyDevice) {
                    session.device = null;
                    session.deviceState.setValue(null);
                }
                return Unit.INSTANCE;

            case 13:
                final Context context = (Context) arg0;
                final String header = (String) arg1;
                final LevelState levelState = (LevelState) arg2;
                final List emptyList = EmptyList.INSTANCE;
                // The version stays an empty string when the package lookup fails or reports a
                // null name.
                String versionName = "";
                try {
                    final String packageVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                    if (packageVersion != null) {
                        versionName = packageVersion;
                    }
                } catch (PackageManager.NameNotFoundException notFound) {
                }
                final Instant now = Instant.now();
                final LogSource logSource = LogStore.source;
                List snapshot;
                // Each missing piece, meaning no log source, no appender or a null snapshot, falls
                // back to the empty list, so joinToString always gets a list.
                if (logSource != null) {
                    final InMemoryAppender appender = logSource.appender();
                    List appenderSnapshot;
                    if (appender == null) {
                        appenderSnapshot = emptyList;
                    } else {
                        appenderSnapshot = appender.snapshot();
                    }
                    snapshot = appenderSnapshot;
                    if (appenderSnapshot == null) {
                        snapshot = emptyList;
                    }
                } else {
                    snapshot = emptyList;
                }
                final String joined = CollectionUtils.joinToString(snapshot, "", null, null, null, 62);
                // The text is formed as the header, a space, the version, an em-dash, the current
                // instant, a newline and then the joined log lines. It goes on the clipboard
                // labelled logs.
                final String logText =
                        new StringBuilder(header).append(" ").append(versionName).append(" — ").append(now).append("\n").append(joined).toString();
                ((ClipboardManager) context.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("logs", logText));
                // The level returns to INFO after copying.
                Toast.makeText(context, R.string.support_log_copied, Toast.LENGTH_SHORT).show();
                levelState.setLevel(LogLevel.INFO);
                return Unit.INSTANCE;

            case 14:
                final Function1 onLevel = (Function1) arg0;
                final LogLevel logLevel = (LogLevel) arg1;
                final MutableState expanded = (MutableState) arg2;
                // The level is applied first, and then the menu state collapses.
                onLevel.invoke(logLevel);
                expanded.setValue(Boolean.FALSE);
                return Unit.INSTANCE;

            case 15:
                final View hostView = (AbstractComposeView) arg0;
                final View.OnAttachStateChangeListener attachListener = (View.OnAttachStateChangeListener) arg1;
                final PoolingContainerListener observer = (PoolingContainerListener) arg2;
                // Both listeners registered on the view are detached together.
                hostView.removeOnAttachStateChangeListener(attachListener);
                PoolingContainer.removePoolingContainerListener(hostView, observer);
                return Unit.INSTANCE;

            case 16:
                final Activity activity = (YubiKitFidoActivity) arg0;
                final Function0 onFinish = (Function0) arg1;
                final State delivered = (MutableState) arg2;
                final Logger logger = YubiKitFidoActivity.logger;
                // The delivery flag is logged and then read again for the decision. The result is
                // set and onFinish runs only when no credential was delivered.
                final Boolean deliveredValue = (Boolean) delivered.getValue();
                logger.info("FidoActivity finishWithKeyRemoved credentialDelivered={}", deliveredValue);
                if (!(Boolean) delivered.getValue()) {
                    activity.setResult(10000);
                    onFinish.invoke();
                }
                return Unit.INSTANCE;

            // Handles every kind outside 0 to 16. It checks whether a fixed package is installed.
            default:
                final Context appContext = (Context) arg0;
                final MutableState installedState = (MutableState) arg1;
                final MutableIntState sink = (MutableIntState) arg2;
                boolean installed = false;
                try {
                    // installed becomes true only if that package is installed. The sink count rises
                    // on every call either way.
                    appContext.getPackageManager().getPackageInfo("com.valletor.yubioath", 0);
                    installed = true;
                } catch (PackageManager.NameNotFoundException notFound) {
                }
                installedState.setValue(installed);
                sink.setIntValue(sink.getIntValue() + 1);
                return Unit.INSTANCE;
        }
    }
}
