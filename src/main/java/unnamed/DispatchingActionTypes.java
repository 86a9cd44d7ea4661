/*
 * Declares holder types for one case-based dispatcher, grouped by case number. Most are interfaces
 * and abstract classes with public mutable fields and abstract hooks; the rest are small final
 * value classes. Apart from constructors storing their arguments, the only code is
 * ExpandableStateTask.invoke and Rect.translate. ExpandableStateTask.invoke forwards its
 * continuation to ExpandableState.expand, and Rect.translate shifts a rectangle by a packed
 * offset. Every other behaviour comes from subclasses or from whatever fills the public fields.
 */
package unnamed;

import androidx.collection.MutableScatterMap;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The names that {@link DispatchingAction} uses (imported there one by one). The library
 * cases read state that their real classes (AwaiterQueue, SheetState, ContentInViewNode,
 * NearestRangeKeyIndexMap, GraphicsLayer ...) keep private, which Java cannot reach; for those the
 * types here only declare the members the cases use, abstract where the library does the work.
 * The running app uses the library's own classes and never reaches those cases.
 */
public final class DispatchingActionTypes {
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

    // Cases 2, 3: material3 SheetState.
    public abstract static class ExpandableState {
        /**
         * These three fields start null, and nothing in this file assigns them.
         */
        public Anchors anchors;
        public StateCallback primaryCallback;
        public StateCallback secondaryCallback;

        public abstract Object expand(Continuation continuation);
    }

    public interface Anchors {
        boolean hasAnchor(Object value);
    }

    public interface StateCallback {}

    /** The launched { state.expand() }. */
    public static final class ExpandableStateTask implements Function2 {
        private final ExpandableState state;

        /**
         * Only the state is kept. The continuation and kind arguments are dropped, so each invoke
         * runs on the continuation it is given, not the one passed here.
         */
        public ExpandableStateTask(ExpandableState state, Continuation continuation, int kind) {
            this.state = state;
        }

        @Override
        public Object invoke(Object scope, Object continuation) {
            // The scope argument is not read. Whatever expand returns passes through unchanged, so
            // a suspend marker from it reaches the caller, which must then wait to be resumed.
            return state.expand((Continuation) continuation);
        }
    }

    // Cases 4, 5: foundation ContentInViewNode (bring into view).
    public abstract static class BringIntoViewNode {
        public NodeCoordinator coordinator;

        public abstract Rect requestedRect(LayerState node, BoundsSource source);
    }

    public interface BoundsSource {}

    public interface ScrollRequest {}

    public abstract static class NodeCoordinator {
        public long placedPosition;
        public RequestQueue requestQueue;
        public boolean tracking;
        public Function0 focusedBounds;

        public abstract boolean isFullyVisible(Rect rect, long offset, long size, int mask);

        public abstract long localPositionOf(Rect rect, Object parent, long offset);

        public abstract Object parentCoordinates();

        public abstract float scrollDelta(ScrollRequest request, long size);
    }

    public abstract static class RequestQueue {
        public ContentVector requests;
    }

    /** runtime MutableVector. */
    public abstract static class ContentVector {
        /**
         * As in MutableVector, only the first size slots of content hold elements and the array
         * can be longer. Loops must stop at size, not at content.length.
         */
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

    // Case 6: foundation lazy layout NearestRangeKeyIndexMap.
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

    public static final class DataHolder {
        public Object primary;
        public Object secondary;
        public int number;

        /**
         * Only number is set here; primary and secondary start null until assigned.
         */
        public DataHolder(int number) {
            this.number = number;
        }
    }

    public abstract static class Interval {
        public int startIndex;
        public int size;
        public IntervalContent value;
    }

    public interface IntervalContent {}

    /**
     * There is no equals or hashCode override, so two DefaultKeys with the same index count as
     * different keys in a hash map or an equals check.
     */
    public static final class DefaultKey {
        public final int index;

        public DefaultKey(int index) {
            this.index = index;
        }
    }

    public static final class ItemProviderResult {
        /**
         * All four fields start null; no constructor takes them.
         */
        public LazyState state;
        public LazyContent content;
        public ListState listState;
        public DataHolder keyIndexMap;
    }

    // Case 7: ui subcomposition scopes.
    public abstract static class HostRef {
        public Object owner;
    }

    public interface ScopeKey {}

    public abstract static class ScopeHost {
        public MutableScatterMap scopes;
    }

    public static final class HostScope {
        public final ScopeHost host;
        /**
         * released starts false. host is fixed at construction and is null if null is passed.
         */
        public boolean released;

        public HostScope(ScopeHost host) {
            this.host = host;
        }
    }

    // Case 8: ui layer outline update.
    public abstract static class LayerState {
        /**
         * Static, so one scope is shared by every LayerState; it stays null until something
         * assigns it.
         */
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

    /** ui geometry Rect. */
    public static final class Rect {
        /**
         * Rect's fields are final, so one ZERO instance can be shared, and translate returns a new
         * Rect instead of changing one.
         */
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
            // Casting after the arithmetic shift keeps the top 32 bits as x's float bits; the
            // plain cast keeps the low 32 bits as y's. Example: high word 0x3F800000 (1.0f) and
            // low word 0x40000000 (2.0f) move Rect(0, 0, 10, 10) to Rect(1, 2, 11, 12).
            final float x = Float.intBitsToFloat((int) (offset >> 32));
            final float y = Float.intBitsToFloat((int) offset);
            // All four edges move by the same amounts, so width and height stay as they were.
            return new Rect(left + x, top + y, right + x, bottom + y);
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

    public interface EntryProvider {
        List entriesAfter(Integer key);

        boolean hasMore();
    }

    public static final class Entry {
        public final int index;
        public final Object value;
        /**
         * key is a boxed Integer and may be null, unlike index. Each argument is stored as given.
         */
        public final Integer key;

        public Entry(int index, Object value, Integer key) {
            this.index = index;
            this.value = value;
            this.key = key;
        }
    }

    public static final class EntryResult {
        /**
         * The list is stored without a copy, so later changes to the caller's ArrayList show
         * through here. Only the reference is final.
         */
        public final ArrayList entries;
        public final boolean hasMore;

        public EntryResult(ArrayList entries, boolean hasMore) {
            this.entries = entries;
            this.hasMore = hasMore;
        }
    }
}
