/*
 * Declares the types, fields and helpers that LambdaBody compiles against, grouped by the switch
 * case that reads them. Only TextRanges and Helpers.round compute a result; every other public
 * static method, and TaskRunnable.run, throws an UnsupportedOperationException built by the shared
 * library() factory. Most classes are abstract shells with public mutable fields, so state moves
 * between them only through whatever code assigns those fields. Apart from RangeItem, the
 * constructors that take arguments store none of them.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.textclassifier.TextClassification;

import java.util.List;
import java.util.concurrent.Executor;

import androidx.compose.foundation.text.selection.SelectionAdjustment;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/**
 * The names that {@link LambdaBody} uses (imported there one by one). Case 17 (a passkey chosen on
 * the picker) and the default case (the FIDO activity's completion guard) are the program's and run
 * on ResultState and Kotlin's own types.
 * The other cases are library lambdas (animation, executors, gestures, semantics, borders, scrolling,
 * text menus, drag and drop, layout placement, focus, drawing, lifecycle effects, LiveData, snapshot
 * observers, registries, text selection): the types here only declare the members those cases use,
 * abstract where the library does the work; the running app uses the library's own classes and never
 * reaches those cases.
 */
public final class LambdaBodyTypes {
    /** Whether the FIDO activity's result is settled (the completion guard reads it). */
    public interface ResultState {
        /**
         * Nothing in this file sets the flag, so how and when it turns true is decided entirely by
         * the implementation.
         */
        boolean isDone();
    }

    /**
     * Returns the exception instead of throwing it, so that callers write throw library(). The
     * compiler then knows the statement never completes normally, and methods with a return type,
     * such as launch or box, need no dummy return value.
     */
    private static UnsupportedOperationException library() {
        return new UnsupportedOperationException("library code");
    }

    // Captured-lambda classes of the library cases.
    public static class Captures {
        /**
         * Untyped slots that the creating code fills after construction. Nothing in this class
         * reads or checks them, so each reader must cast a slot back to whatever type was stored
         * in it.
         */
        public Object capture1;
        public Object capture2;
        public Object capture3;

        /**
         * kind is accepted but not kept, so an instance cannot later report which kind built it.
         */
        public Captures(int kind) {}
    }

    /**
     * Like every Captures subclass below except TaskRunnable, this adds no members and only
     * forwards kind to Captures; the subclass type alone tells these lambdas apart.
     */
    public static final class PairLambda extends Captures {
        public PairLambda(int kind) {
            super(kind);
        }
    }

    public static final class TaskRunnable extends Captures implements Runnable {
        public TaskRunnable(int kind) {
            super(kind);
        }

        /**
         * Always throws UnsupportedOperationException, so an Executor that runs this task reports
         * the failure on whichever thread that executor uses.
         */
        @Override
        public void run() {
            throw library();
        }
    }

    public static final class TaskDisposer extends Captures {
        public TaskDisposer(int kind) {
            super(kind);
        }
    }

    public static final class EventObserver extends Captures {
        public EventObserver(int kind) {
            super(kind);
        }
    }

    public static final class DisposeLambda extends Captures {
        public DisposeLambda(int kind) {
            super(kind);
        }
    }

    public static final class LifecycleObserverLambda extends Captures {
        public LifecycleObserverLambda(int kind) {
            super(kind);
        }
    }

    public static final class RemoveLambda extends Captures {
        public RemoveLambda(int kind) {
            super(kind);
        }
    }

    public static final class ValueObserver extends Captures {
        public ValueObserver(int kind) {
            super(kind);
        }
    }

    public static final class MenuAction extends Captures {
        public MenuAction(int kind) {
            super(kind);
        }
    }

    public static final class LabelLambda extends Captures {
        public LabelLambda(int kind) {
            super(kind);
        }
    }

    public static final class IconLambda extends Captures {
        public IconLambda(int kind) {
            super(kind);
        }
    }

    public static final class DrawableIcon extends Captures {
        public DrawableIcon(int kind) {
            super(kind);
        }
    }

    public static final class RemoteActionClick extends Captures {
        public RemoteActionClick(int kind) {
            super(kind);
        }
    }

    public static final class ComposableBody {
        /**
         * key, tracked and block are accepted but not stored, so this object gives no way to reach
         * block again.
         */
        public ComposableBody(int key, boolean tracked, Object block) {}
    }

    public static final class MenuActionBlock {
        public MenuActionBlock(TextSelectionManager manager, Object continuation, int kind) {}
    }

    public static final class SuspendBlock {
        public SuspendBlock(GestureEvent event, MutableState state, ActionTarget target, Object continuation, int kind) {}
    }

    public abstract static class Launcher {
        /**
         * Static, and it throws before using scope, context, block or mask. No coroutine is
         * started, and the UnsupportedOperationException reaches the caller directly.
         */
        public static Object launch(CoroutineScope scope, Object context, Object block, int mask) {
            throw library();
        }
    }

    // Sizes and points.
    public interface SizeSupplier {
        Object get();
    }

    public abstract static class SizeValue {
        public long packed;
    }

    public abstract static class PointOffset {
        public long packed;

        public static Object box(long packed) {
            throw library();
        }
    }

    // Case 0: animation.
    public abstract static class AnimatedValue {
        public AnimState state;

        public abstract Object clamp(Object value);
    }

    public abstract static class AnimState {
        public MutableState value;
    }

    public abstract static class AnimationTarget {
        public MutableState value;
    }

    public abstract static class AnimationStep {
        public State valueState;

        public abstract void cancel();
    }

    public abstract static class AnimationUtils {
        public static void updateState(AnimationStep step, AnimState state) {
            throw library();
        }
    }

    // Case 1: executor-backed effect.
    public abstract static class ExecutorTask {
        public Executor executor;
        /**
         * These are plain, non-volatile fields. A write to cancelled or pending on one thread is
         * guaranteed visible on the executor's thread only if something orders it, for example the
         * memory-consistency guarantee of handing a task to an Executor.
         */
        public boolean cancelled;
        public Runnable pending;
    }

    public interface ListenerSource {
        Runnable wrap(Object listener);
    }

    // Cases 2, 3: gestures and semantics.
    public interface ActionTarget {}

    public interface GestureEvent {}

    public interface SemanticsReceiver {
        void set(Object key, Object value);
    }

    public interface PropertyRef {}

    public abstract static class PropertyTable {
        /**
         * A non-final static with no initializer, so it is null until some code assigns it. The
         * same holds for ActionKeys.onClick, MenuMarkers.separator and the constant-like statics
         * below, such as LayoutDirectionKind.Rtl, MenuItemKind, MenuMode, HandleKind.Cursor,
         * TraversalAction, Axis and LifecycleStateKind.DESTROYED.
         */
        public static PropertyRef[] entries;
    }

    public abstract static class ActionKeys {
        public static Object onClick;
    }

    public static final class LabeledAction {
        public LabeledAction(String label, Object action) {}
    }

    // Cases 4, 5, 11, 19: drawing.
    public abstract static class BorderStyle {
        public Object widthSource;
    }

    public abstract static class WidthValue {
        public float width;
    }

    public abstract static class RoundedBox {
        public float left;
        public float top;
        public float right;
        public float bottom;
        public long cornerRadius;

        /**
         * Abstract even though the four edges are public fields, so a subclass decides whether
         * width() equals right minus left.
         */
        public abstract float width();

        public abstract float height();
    }

    public abstract static class Bounds {
        public float left;
        public float top;
        public float right;
        public float bottom;

        public abstract long topLeft();

        public abstract long size();
    }

    public interface FillBrush {}

    public static class DrawStyle {}

    public static final class StrokeStyle extends DrawStyle {
        public StrokeStyle(float width, float miter, int cap, int join, int mask) {}
    }

    public static final class FillStyle extends DrawStyle {
        /**
         * Final and created eagerly when FillStyle is initialized, so fill draws can share one
         * field-less instance. The implicit constructor is still public, so further instances can
         * be made; none of them holds any state.
         */
        public static final FillStyle INSTANCE = new FillStyle();
    }

    public abstract static class DrawingScope {
        public abstract DrawParams drawContext();

        /**
         * Static, taking the scope as its first argument, and it throws before reading brush,
         * geometry, alpha, style or colorFilter, so no draw ever reaches a canvas; drawRect
         * behaves the same way.
         */
        public static void drawRoundRect(DrawingScope scope, FillBrush brush, long topLeft, long size, long cornerRadius, float alpha,
                Object style, Object colorFilter, int mask) {
            throw library();
        }

        public static void drawRect(DrawingScope scope, FillBrush brush, long topLeft, long size, float alpha, Object style,
                Object colorFilter, int mask) {
            throw library();
        }
    }

    /**
     * Size, canvas, density and layout direction each have a separate abstract getter and setter.
     * Nothing here ties a setter to its getter, so whether a set value is read back is left to the
     * subclass.
     */
    public abstract static class DrawParams {
        public Object transform;
        public Object layer;

        public abstract long size();

        public abstract DrawCanvas canvas();

        public abstract DensityValue density();

        public abstract LayoutDirectionKind layoutDirection();

        public abstract void setDensity(DensityValue density);

        public abstract void setLayoutDirection(LayoutDirectionKind direction);

        public abstract void setCanvas(DrawCanvas canvas);

        public abstract void setSize(long size);
    }

    public abstract static class DrawTransform {
        public Object owner;
    }

    public interface DrawCanvas {
        void save();

        void restore();

        void clipRect(float left, float top, float right, float bottom, int op);
    }

    public interface DensityValue {}

    public interface LayerHandle {}

    public abstract static class LayoutDirectionKind {
        public static LayoutDirectionKind Rtl;
    }

    public abstract static class CanvasHelper {
        public static void restore(DrawParams params, long size) {
            throw library();
        }
    }

    public abstract static class CornerMath {
        /**
         * The amount comes first and the radius second; the method throws, so it never returns a
         * shrunk radius.
         */
        public static long shrink(float by, long radius) {
            throw library();
        }
    }

    public abstract static class CanvasScope {
        public DrawParams drawParams;

        public abstract long size();
    }

    public abstract static class LayoutDrawScope {
        public CanvasScope canvasScope;
        public DrawNode currentNode;

        public abstract float toPx(float dp);

        public abstract LayoutDirectionKind getLayoutDirection();

        public abstract void drawContent();
    }

    public interface DrawNode {}

    public interface Insets {
        float start(LayoutDirectionKind direction);

        float end(LayoutDirectionKind direction);
    }

    public interface HorizontalAlign {
        int align(int size, int space, LayoutDirectionKind direction);
    }

    // Case 6: scroll animation.
    public abstract static class ScrollAnimationNode {
        public boolean reverseDirection;
        public ScrollLogic scrollLogic;
    }

    public abstract static class ScrollScopeImpl {
        public ScrollLogic logic;
    }

    public abstract static class ScrollLogic {
        public Object nestedScope;

        public abstract long reverseIfNeeded(long offset);

        public abstract long toOffset(float delta);

        public abstract float toFloat(long offset);

        public abstract long dispatchScroll(Object scope, long offset, int source);
    }

    // Cases 7, 25: text menus.
    public abstract static class MenuItems {
        /**
         * A raw List, so element types are unchecked and readers must cast each item themselves.
         */
        public List items;
    }

    public interface MenuSession {}

    public abstract static class MenuEntry {}

    public abstract static class TextMenuItem extends MenuEntry {
        public int iconId;
    }

    public abstract static class ClassificationItem extends MenuEntry {
        public int actionIndex;
        public TextClassification classification;
        public Drawable icon;
    }

    public static final class MenuSeparator extends MenuEntry {
        /**
         * Uses the same eager singleton pattern as FillStyle.INSTANCE. Separators carry no data,
         * so an identity check against INSTANCE recognizes one only as long as no other instance
         * is made through the public implicit constructor.
         */
        public static final MenuSeparator INSTANCE = new MenuSeparator();
    }

    public abstract static class MenuMarkers {
        public static Object separator;
    }

    public interface EntryList {
        boolean add(Object entry);
    }

    public abstract static class MenuBuilder {
        public EntryList entries;

        public static void item(MenuBuilder builder, Object label, ComposableBody icon, Object onClick, int mask) {
            throw library();
        }
    }

    public abstract static class TextMenuBuilder {
        public EntryList entries;
    }

    public abstract static class MenuItemKind {
        public static MenuItemKind Cut;
        public static MenuItemKind Copy;
        public static MenuItemKind Paste;
        public static MenuItemKind SelectAll;
        public static MenuItemKind Autofill;
    }

    public abstract static class MenuMode {
        public static MenuMode Selection;
        public static MenuMode None;
    }

    public abstract static class Helpers {
        /**
         * Both add methods throw before touching the builder, so no menu entry is ever added
         * through Helpers; a caller that expects entries to grow gets the exception instead.
         */
        public static void addTextItem(TextMenuBuilder builder, CoroutineScope scope, Context context, TextSelectionManager manager,
                MenuItemKind kind, boolean enabled, MenuActionBlock block) {
            throw library();
        }

        public static void addItem(TextMenuBuilder builder, Context context, TextSelectionManager manager, MenuItemKind kind,
                boolean enabled, MenuMode mode, MenuAction onClick, MenuAction after) {
            throw library();
        }

        /**
         * Math.round on a float rounds half up toward positive infinity and returns an int. For
         * example, 2.5f gives 3, -2.5f gives -2 and 2.49f gives 2; NaN gives 0, and values beyond
         * the int range clamp to Integer.MIN_VALUE or Integer.MAX_VALUE.
         */
        public static int round(float value) {
            return Math.round(value);
        }
    }

    // Text selection (cases 21, 23, 24, 25).
    public abstract static class TextSelectionManager {
        public TextValueSource value;
        public boolean isPassword;
        public ClipboardState clipboardState;
        public ClipboardAccess clipboard;
        public boolean enabled;
        public boolean editable;
        public LayoutAccessor layoutAccessor;
        public MutableState dragPosition;

        /**
         * Abstract even though enabled and editable are public fields, so whether the answer
         * consults them is up to the subclass.
         */
        public abstract boolean canEdit();

        public abstract LayoutStateAccess layoutState();

        public abstract void setDraggingHandle(boolean dragging);

        public abstract Coordinates coordinates();

        public abstract void updateHandle(HandleKind handle, long position);

        public abstract void setShowToolbar(boolean show);

        public abstract void setMenuMode(MenuMode mode);

        public abstract void setSelection(Object selection);
    }

    public abstract static class ClipboardState {
        public boolean hasText;
    }

    public interface ClipboardAccess {
        Object getClip();
    }

    public abstract static class ClipboardCompat {
        public static void ensureLoaded() {
            throw library();
        }
    }

    public interface TextValueSource {
        TextValue current();
    }

    public abstract static class TextValue {
        /**
         * Kept as a single long, which fits TextRanges: it reads the upper and lower 32 bits as
         * two int offsets.
         */
        public long selection;
        public String text;
    }

    public abstract static class TextRanges {
        /**
         * (int) (range >> 32) takes the upper 32 bits and (int) range takes the lower 32. For (5L
         * << 32) | 5 both halves are 5, so the range is collapsed; for (5L << 32) | 9 it is not.
         */
        public static boolean isCollapsed(long range) {
            return (int) (range >> 32) == (int) range;
        }

        /**
         * Independent of order: (3L << 32) | 7 and (7L << 32) | 3 both give a min of 3, and max
         * gives 7 for both. The casts keep the sign, so a lower half with its top bit set reads as
         * a negative int and becomes the min.
         */
        public static int min(long range) {
            return Math.min((int) (range >> 32), (int) range);
        }

        public static int max(long range) {
            return Math.max((int) (range >> 32), (int) range);
        }

        /**
         * Compares the packed longs exactly, so unlike min and max it depends on order: (3L << 32)
         * | 7 and (7L << 32) | 3 are not equal.
         */
        public static boolean equalRanges(long a, long b) {
            return a == b;
        }
    }

    public interface LayoutAccessor {
        TextLayoutInfo layoutResult();

        int offsetFor(long position);
    }

    public interface TextLayoutInfo {}

    public interface LayoutStateAccess {
        Object cursorRect();
    }

    public interface Coordinates {
        long localToRoot(long offset);
    }

    public abstract static class HandleKind {
        public static HandleKind Cursor;
    }

    public abstract static class RectMath {
        public static long anchor(Object rect) {
            throw library();
        }
    }

    public abstract static class RangeUtils {
        public static Object cursorAt(LayoutAccessor accessor, int offset) {
            throw library();
        }
    }

    public abstract static class SelectionDragObserver {
        public TextSelectionManager manager;
        public boolean active;

        public abstract long updateSelection(long position, SelectionAdjustment adjustment, TextLayoutInfo layout, boolean start);
    }

    public abstract static class PointerChange {
        public long position;

        public abstract void consume();
    }

    public interface PressTrigger {
        void run();
    }

    public interface FeedbackPerformer {
        void perform();
    }

    // Case 8: drag and drop.
    public interface DragStartEvent {}

    public abstract static class DragTargetNode {
        public boolean attached;
        public DropTarget selfTarget;
        public Function1 targetFactory;
    }

    public interface DropTarget {}

    public abstract static class TraversalAction {
        public static TraversalAction SkipSubtreeAndContinueTraversal;
        public static TraversalAction ContinueTraversal;
    }

    public interface OwnerView {
        Object getDragAndDropManager();
    }

    public abstract static class DragDropManager {
        public java.util.Set interestedTargets;
    }

    public abstract static class NodeUtils {
        public static Object requireOwner(Object node) {
            throw library();
        }

        public static LayoutNodeRef requireLayoutNode(Object node) {
            throw library();
        }
    }

    public abstract static class LayoutNodeRef {
        public LayoutDirectionKind layoutDirection;
    }

    // Case 9: anchored drag placement.
    public interface LayoutScope {
        boolean isLookingAhead();
    }

    public abstract static class LayoutScopeImpl implements LayoutScope {}

    public abstract static class AnchoredDragNode {
        public DraggableAnchorState state;
        public Axis orientation;
        public boolean didLookahead;
    }

    public abstract static class DraggableAnchorState {
        public Object targetValue;
        public Object offset;

        public abstract AnchorSet anchors();
    }

    public interface AnchorSet {
        float positionOf(Object value);
    }

    public abstract static class Axis {
        public static Axis Horizontal;
        public static Axis Vertical;
    }

    public interface PlaceableItem {}

    public abstract static class PlacementContext {
        public boolean placing;

        public static void placeRelative(PlacementContext context, PlaceableItem placeable, int x, int y) {
            throw library();
        }
    }

    public static final class DragStateException extends RuntimeException {
        /**
         * Has only the implicit no-argument constructor, so getMessage() returns null. Any
         * explanation lives in the public details field, which must be set after construction.
         */
        public String details;
    }

    // Case 10: focus search.
    public interface FocusNode {}

    public abstract static class FocusOwner {
        public FocusNode rootNode;
    }

    // Case 12: placement.
    public interface PendingPlacement {
        void applyTo(PlacementContext placement);
    }

    // Cases 13-16: lifecycle effects and LiveData.
    public interface LifecycleHost {
        LifecycleImpl getLifecycle();
    }

    public abstract static class LifecycleImpl {
        public LifecycleStateKind state;

        public abstract void addObserver(Object observer);
    }

    public abstract static class LifecycleStateKind {
        public static LifecycleStateKind DESTROYED;
    }

    public interface ResumeScope {}

    public interface StartScope {}

    public interface LifecycleWatcher {}

    public abstract static class ObservableData {
        public ObserverMap observers;

        /**
         * Throws on every call, whatever thread it runs on, so any path that reaches it fails even
         * on the main thread.
         */
        public static void assertMainThread(String method) {
            throw library();
        }
    }

    public static final class BoundObserver {
        public ObservableData source;
        public ObservableData outer;
        public int lastVersion;
        public ValueObserver observer;
        public LifecycleHost owner;
    }

    public static final class ObserverMap {
        /**
         * head, tail and size are separate public fields with no methods to maintain them. Code
         * that links or unlinks a MapEntry must update all three, as well as the entries' next and
         * previous links, itself. An empty map reads as null, null and 0 only if every such caller
         * keeps it that way.
         */
        public MapEntry head;
        public MapEntry tail;
        public int size;
    }

    public static final class MapEntry {
        public Object key;
        public BoundObserver value;
        public MapEntry next;
        public MapEntry previous;
    }

    // Case 18: snapshot observers.
    public abstract static class ObserverRegistry {
        public ScopeLookup scopeMap;
    }

    public interface ScopeLookup {
        Object lookup(Object key);
    }

    public abstract static class HashSetStore {
        public Object[] elements;
        public long[] metadata;
    }

    public interface ScopeEntry {}

    // Case 20: keyed registry.
    public abstract static class KeyedRegistry {
        public EntryMap entries;
        public java.util.Set removed;
    }

    public interface EntryMap {
        boolean containsKey(Object key);

        Object put(Object key, Object value);
    }

    public interface RegistryEntry {}

    // Case 22: annotated string ranges.
    public static final class RangeItem {
        /**
         * All three fields are final and set once in the constructor; the object that item refers
         * to can still change.
         */
        public final Object item;
        public final int start;
        public final int end;

        /**
         * The parameter order is start, end, item, unlike the field order. Nothing checks that
         * start <= end or that either is non-negative, so a reversed pair such as (8, 3) is stored
         * exactly as given.
         */
        public RangeItem(int start, int end, Object item) {
            this.start = start;
            this.end = end;
            this.item = item;
        }
    }

    public static final class SpanStyleData {
        public SpanStyleData(long color, long fontSize, Object fontWeight, Object fontStyle, Object fontSynthesis, Object fontFamily,
                String fontFeatureSettings, long letterSpacing, Object baselineShift, Object textGeometricTransform, Object localeList,
                long background, Object textDecoration, Object shadow, int mask) {}
    }

    /**
     * The private constructor blocks instances; the class serves only as a namespace for its
     * nested types.
     */
    private LambdaBodyTypes() {}
}
