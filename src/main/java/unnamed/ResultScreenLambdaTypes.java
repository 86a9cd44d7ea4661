package unnamed;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.text.selection.SelectionAdjustment;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The names that the library cases of {@link ResultScreenLambda} use (imported there one by one):
 * kind 1 is material3's menu item row (run by DropDownMenus.ContentPanel, the support screen's level
 * picker), the default kind a text field's selection handle drag. The types here only declare the
 * members those cases use; kind 1's run on the real Compose calls, the default kind's stay abstract
 * where the library does the work, since the running app never reaches it.
 */
public final class ResultScreenLambdaTypes {
    // Kind 1: list item slots.
    public abstract static class ItemColors {
        public long activeLeading;
        public long inactiveLeading;
        public long activeMain;
        public long inactiveMain;
        public long activeTrailing;
        public long inactiveTrailing;
    }

    /** A menu item's leading (kind 4) or trailing (kind 5) icon slot. */
    public static final class SlotLambda implements Function2 {
        public Object slot;

        public SlotLambda(int kind) {}

        @Override
        public Object invoke(Object composerArg, Object changedArg) {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                DropDownMenuComposables.iconSlot((Function2) slot, composer, 0);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
    }

    /** A menu item's text slot, padded on the sides that have an icon. */
    public static final class SlotRowLambda implements Function2 {
        public Object leading;
        public Object trailing;
        public Object content;

        public SlotRowLambda(int kind) {}

        @Override
        public Object invoke(Object composerArg, Object changedArg) {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                DropDownMenuComposables.textSlot(RowScopeInstance.INSTANCE, leading != null, trailing != null, (Function2) content, composer, 0);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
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

        public abstract long adjustSelection(FieldValue value, int start, int end, boolean startHandle, SelectionAdjustment adjustment,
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

    public abstract static class SelectionModes {
        public static SelectionAdjustment adjustment;
    }

    public static final class SelectionOptions {
        public int flags;
    }

    public abstract static class TextRanges {
        public static boolean isCollapsed(long range) {
            return (int) (range >> 32) == (int) range;
        }
    }

    private ResultScreenLambdaTypes() {}
}
