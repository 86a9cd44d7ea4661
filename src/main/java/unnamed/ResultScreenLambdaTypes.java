package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.functions.Function2;

/**
 * The names that the library cases of {@link ResultScreenLambda} use (imported there one by one):
 * kind 1 is material3's list item slot colours, the default kind a text field's selection handle
 * drag. The types here only declare the members those cases use, abstract where the library does
 * the work; the running app uses the library's own classes and never reaches those cases.
 */
public final class ResultScreenLambdaTypes {
    // Kind 0 (the result screen): its button row.
    /** The button row's measure policy. */
    public static final class Column {
        public static MeasurePolicy a(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
            return RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
        }
    }

    /** The composite key hash setter of a layout node: applied when inserting or when it changed. */
    public static final class ComposeSubcomposer {
        public static void applyKeyHash(int hash, Composer composer, Function2 setter, Composer target) {
            CompositeKeys.update(hash, composer, setter, target);
        }
    }

    // Kind 1: list item slots.
    public abstract static class ItemColors {
        public long activeLeading;
        public long inactiveLeading;
        public long activeMain;
        public long inactiveMain;
        public long activeTrailing;
        public long inactiveTrailing;
    }

    public interface LocalValue {}

    public interface ProvidableLocal {
        LocalValue provides(Object value);
    }

    public abstract static class ColorLocals {
        public static ProvidableLocal contentColor;
    }

    public static final class SlotLambda {
        public Object slot;

        public SlotLambda(int kind) {}
    }

    public static final class SlotRowLambda {
        public Object leading;
        public Object trailing;
        public Object content;

        public SlotRowLambda(int kind) {}
    }

    public abstract static class LocalProvider {
        public static void provide(LocalValue value, Object content, Composer composer, int changed) {
            throw new UnsupportedOperationException("library code");
        }
    }

    public abstract static class ComposableLambdaFactory {
        public static Object rememberLambda(int key, Object block, Composer composer) {
            throw new UnsupportedOperationException("library code");
        }
    }

    // Default kind: selection handle drag.
    public abstract static class DragOffset {
        public long value;
    }

    public interface HandleType {}

    public interface SpecValue {}

    public abstract static class PointOffset {
        public long packed;

        public static long plus(long a, long b) {
            throw new UnsupportedOperationException("library code");
        }
    }

    public abstract static class FieldSelectionController {
        public LayoutState layoutState;
        public ValueState valueState;

        public abstract void updateHandle(HandleType handle, long position);

        public abstract long dragPosition();

        public abstract long adjustSelection(FieldValue value, int start, int end, boolean startHandle, CoroutineErrors adjustment,
                boolean a, boolean b, SelectionOptions options);
    }

    public interface LayoutState {
        LayoutResult currentLayout();
    }

    public interface ValueState {
        FieldValue currentValue();

        void applySelection(long selection);
    }

    public abstract static class LayoutResult {
        public TextLayoutInfo layout;
    }

    public interface TextLayoutInfo {
        int offsetForPosition(long position);
    }

    public abstract static class FieldValue {
        public long selection;
    }

    public interface CoroutineErrors {}

    public abstract static class SelectionModes {
        public static CoroutineErrors adjustment;
    }

    public static final class SelectionOptions {
        public int flags;
    }

    public abstract static class TextRanges {
        public static int mask;

        public static boolean isCollapsed(long range) {
            return (int) (range >> 32) == (int) range;
        }
    }

    private ResultScreenLambdaTypes() {}
}
