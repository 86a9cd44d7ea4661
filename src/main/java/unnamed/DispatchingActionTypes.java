package unnamed;

import android.content.Context;
import android.graphics.RectF;
import android.view.View;

import androidx.collection.MutableIntObjectMap;
import androidx.collection.MutableScatterMap;
import androidx.collection.ScatterMapKt;
import androidx.compose.foundation.internal.InlineClassHelperKt;
import androidx.compose.material3.SheetValue;
import androidx.compose.runtime.State;
import androidx.compose.ui.platform.AbstractComposeView;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.customview.poolingcontainer.PoolingContainer;
import androidx.customview.poolingcontainer.PoolingContainerListener;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * The names that {@link DispatchingAction} uses (imported there one by one), under the names it
 * calls them. Helpers the built app renamed delegate to the real library function. The library
 * cases read state that their real classes (AwaiterQueue, SheetState, ContentInViewNode,
 * NearestRangeKeyIndexMap, GraphicsLayer ...) keep private, which Java cannot reach; for those the
 * types here only declare the members the cases use, abstract where the library does the work.
 * The running app uses the library's own classes and never reaches those cases.
 */
public final class DispatchingActionTypes {
    /** kotlin Function0, the type the action implements. */
    public interface ActionFunction extends Function0 {}

    /** kotlin Function1 (the library cases' callbacks). */
    public interface CoroutineContext extends Function1 {}

    // Case 0: runtime AwaiterQueue, awaiter cancelled (Awaiter, the queue's AtomicInt, Ref.IntRef).
    public interface Scope {
        void cancel();
    }

    public abstract static class Owner {
        public Object state;
    }

    public abstract static class Node {
        public int slot;
    }

    public abstract static class AtomicCounter extends AtomicInteger {}

    /** kotlinx.coroutines launch with its defaults: bit 0 of mask = no context given. */
    public static final class AnimationSpec {
        public static Job launch(CoroutineScope scope, kotlin.coroutines.CoroutineContext context, Function2 block, int mask) {
            return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context, CoroutineStart.DEFAULT, block);
        }
    }

    // Cases 2, 3: material3 SheetState.
    public abstract static class ExpandableState {
        public Anchors anchors;
        public StateCallback primaryCallback;
        public StateCallback secondaryCallback;

        public abstract Object expand(Continuation continuation);
    }

    public interface Anchors {
        boolean hasAnchor(Object value);
    }

    public interface StateCallback {}

    public static final class ExpandedKey {
        public static final SheetValue Expanded = SheetValue.Expanded;
    }

    /** The launched { state.expand() }. */
    public static final class ExpandableStateTask implements Function2 {
        private final ExpandableState state;

        public ExpandableStateTask(ExpandableState state, Continuation continuation, int kind) {
            this.state = state;
        }

        @Override
        public Object invoke(Object scope, Object continuation) {
            return state.expand((Continuation) continuation);
        }
    }

    // Cases 4, 5: foundation ContentInViewNode (bring into view).
    public abstract static class Modifier {
        public NodeCoordinator coordinator;

        public static Rect requestedRect(Modifier modifier, Drawable2 node, BoundsSource source) {
            return modifier.requestedRect(node, source);
        }

        public abstract Rect requestedRect(Drawable2 node, BoundsSource source);
    }

    public interface BoundsSource {}

    public interface ScrollRequest {}

    public abstract static class NodeCoordinator {
        public long placedPosition;
        public Stack2 requestQueue;
        public boolean tracking;
        public Function0 focusedBounds;

        public static boolean isFullyVisible(NodeCoordinator node, Rect rect, long offset, long size, int mask) {
            return node.isFullyVisible(rect, offset, size, mask);
        }

        public abstract boolean isFullyVisible(Rect rect, long offset, long size, int mask);

        public abstract long localPositionOf(Rect rect, Object parent, long offset);

        public abstract Object parentCoordinates();

        public abstract float scrollDelta(ScrollRequest request, long size);
    }

    public abstract static class Stack2 {
        public Vector2 requests;
    }

    /** runtime MutableVector. */
    public abstract static class Vector2 {
        public Object[] content;
        public int size;

        public abstract Object removeAt(int index);

        public abstract int indexOf(int index);
    }

    public abstract static class PendingRequest {
        public Function0 bounds;
        public Resumable continuation;
    }

    public interface Resumable {
        void resume(Object value);
    }

    public abstract static class ValueRef {
        public float value;
    }

    public static final class Offset {
        public static boolean isEqual(long a, long b) {
            return a == b;
        }
    }

    public static final class Preconditions {
        public static void throwIllegalState(String message) {
            InlineClassHelperKt.throwIllegalStateException(message);
        }

        public static void throwIllegalArgument(String message) {
            InlineClassHelperKt.throwIllegalArgumentException(message);
        }

        public static void throwIndexOutOfBounds(String message) {
            InlineClassHelperKt.throwIndexOutOfBoundsException(message);
        }
    }

    // Case 6: foundation lazy layout NearestRangeKeyIndexMap.
    public interface ScrollState extends State {}

    public interface RangeState extends State {}

    public abstract static class LazyState {
        public ValueHolder rangeHolder;
    }

    public abstract static class ValueHolder {
        public Object value;
    }

    public interface ListState {}

    public abstract static class LazyContent {
        public DataHolder intervals;
    }

    public abstract static class IndexProgression {
        public int first;
        public int last;
    }

    public abstract static class IndexRange extends IndexProgression {}

    public static final class DataHolder {
        public Object primary;
        public Object secondary;
        public int number;

        public DataHolder(int number) {
            this.number = number;
        }
    }

    /** collection MutableIntObjectMap. */
    public static final class IntObjectMap {
        public final MutableIntObjectMap map;

        public IntObjectMap(int capacity) {
            map = new MutableIntObjectMap(capacity);
        }

        public void put(int key, Object value) {
            map.set(key, value);
        }
    }

    public static final class EmptyMaps {
        public static final IntObjectMap EMPTY = new IntObjectMap(0);
    }

    public static final class IntervalSearch {
        public static int indexOf(int index, Vector2 intervals) {
            return intervals.indexOf(index);
        }
    }

    public abstract static class Interval {
        public int startIndex;
        public int size;
        public IntervalContent value;
    }

    public interface IntervalContent {}

    public static final class DefaultKey {
        public final int index;

        public DefaultKey(int index) {
            this.index = index;
        }
    }

    public static final class ItemProviderResult {
        public LazyState state;
        public LazyContent content;
        public ListState listState;
        public DataHolder keyIndexMap;
    }

    // Case 7: ui subcomposition scopes.
    public abstract static class Scroller {
        public Object owner;
    }

    public interface Key2 {}

    public abstract static class ScopeHost {
        public ScopeMap scopes;
    }

    /** collection MutableScatterMap. */
    public static final class ScopeMap {
        public final MutableScatterMap map = ScatterMapKt.mutableScatterMapOf();

        public Object get(Object key) {
            return map.get(key);
        }

        public void set(Object key, Object value) {
            map.set(key, value);
        }
    }

    public static final class MapDefaults {
        public static final long[] EMPTY_METADATA = ScatterMapKt.EmptyGroup;
    }

    public static final class HostScope {
        public final ScopeHost host;
        public boolean released;

        public HostScope(ScopeHost host) {
            this.host = host;
        }
    }

    // Case 8: ui layer outline update.
    public abstract static class Drawable2 {
        public static LayerScope SHARED_SCOPE;
        public OutlineShape lastShape;
        public boolean lastClip;
        public Rect lastOutlineBounds;
        public Rect clipBounds;
        public boolean initialized;
        public LayerNode node;
    }

    public interface LayerNode {
        void invalidate();
    }

    public abstract static class LayerScope {
        public OutlineShape shape;
        public boolean clip;
        public long size;
        public LayoutDirection layoutDirection;
        public Density density;
        public Outline outline;
    }

    public interface OutlineShape {
        Outline createOutline(long size, LayoutDirection layoutDirection, Density density);
    }

    public abstract static class Outline {
        public abstract Rect bounds();
    }

    public abstract static class BooleanHolder {
        public boolean value;
    }

    /** ui geometry Rect. */
    public static final class Rect {
        public static final Rect ZERO = new Rect(0f, 0f, 0f, 0f);
        public final float left;
        public final float top;
        public final float right;
        public final float bottom;

        public Rect(float left, float top, float right, float bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }

        /** offset packs x in the high 32 bits and y in the low 32 bits, as ui Offset does. */
        public Rect translate(long offset) {
            final float x = Float.intBitsToFloat((int) (offset >> 32));
            final float y = Float.intBitsToFloat((int) offset);
            return new Rect(left + x, top + y, right + x, bottom + y);
        }
    }

    public static final class Bounds extends RectF {
        public Bounds(float left, float top, float right, float bottom) {
            super(left, top, right, bottom);
        }
    }

    public static final class RectConversions {
        public static Bounds toBounds(Rect rect) {
            return new Bounds(rect.left, rect.top, rect.right, rect.bottom);
        }
    }

    public static final class Equality {
        public static boolean areEqual(Object a, Object b) {
            return Intrinsics.areEqual(a, b);
        }
    }

    // Case 9: entry list paging.
    public interface Marker {}

    public abstract static class Tracker {
        public int baseOffset;

        public abstract void setPosition(int position);

        public abstract int positionOf(Marker marker);

        public abstract List collectEntries(Object from, int offset, Object to);
    }

    public interface Provider2 {
        List entriesAfter(Integer key);

        boolean hasMore();
    }

    public static final class Entry {
        public final int index;
        public final Object value;
        public final Integer key;

        public Entry(int index, Object value, Integer key) {
            this.index = index;
            this.value = value;
            this.key = key;
        }
    }

    public static final class EntryResult {
        public final ArrayList entries;
        public final boolean hasMore;

        public EntryResult(ArrayList entries, boolean hasMore) {
            this.entries = entries;
            this.hasMore = hasMore;
        }
    }

    public static final class ComposeUtils {
        public static List collectEntries(Tracker tracker, Object from, int offset, Object to) {
            return tracker.collectEntries(from, offset, to);
        }
    }

    /** kotlin collections. */
    public static final class Collections {
        public static List listOf(Object element) {
            return CollectionsKt.listOf(element);
        }
    }

    // Case 13: the copied log text.
    public static final class TextHelpers {
        public static String appendAndBuild(StringBuilder builder, String a, String b) {
            return builder.append(a).append(b).toString();
        }
    }

    // Case 15: ui ViewCompositionStrategy, disposal on detach or pool release.
    public abstract static class ComposeHostView extends AbstractComposeView {
        public ComposeHostView(Context context) {
            super(context);
        }
    }

    public interface AttachListener extends View.OnAttachStateChangeListener {}

    /** A pooling-container listener; also R8's outline that throws NoSuchElementException. */
    public interface Observer extends PoolingContainerListener {
        static void throwNoSuchElement(String message) {
            throw new NoSuchElementException(message);
        }
    }

    /** The view's pooling-container listeners (customview PoolingContainer). */
    public static final class ViewTags {
        public final Listeners observers;

        private ViewTags(View view) {
            observers = listener -> PoolingContainer.removePoolingContainerListener(view, (PoolingContainerListener) listener);
        }

        public static ViewTags holderFor(View view) {
            return new ViewTags(view);
        }
    }

    public interface Listeners {
        void remove(Object listener);
    }
}
