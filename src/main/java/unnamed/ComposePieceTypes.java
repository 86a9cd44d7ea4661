package unnamed;

import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuComponent;
import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.runtime.snapshots.StateRecord;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * The names that the Compose library pieces (issue 11) use for real library types, imported there
 * one by one: each is the real type under the piece's name, or a small adapter onto it.
 */
public final class ComposePieceTypes {
    private ComposePieceTypes() {
    }

    /** String concatenation outline: prefix, the value, suffix. */
    public static final class qa1 {
        public static String j(int value, String prefix, String suffix) {
            return prefix + value + suffix;
        }
    }

    /** foundation's Interaction. */
    public interface d71 extends Interaction {}

    /** foundation's TextContextMenuComponent, its key readable as a field. */
    public abstract static class MenuItemBase extends TextContextMenuComponent {
        public final Object key;

        protected MenuItemBase(Object key) {
            super(key);
            this.key = key;
        }
    }

    /** foundation-layout's Arrangement placement helpers. */
    public static final class ComposeWidgets {
        public static void placeAtEnd(int totalSize, int[] sizes, int[] outPositions, boolean reverseInput) {
            Arrangement.INSTANCE.placeRightOrBottom$foundation_layout(totalSize, sizes, outPositions, reverseInput);
        }

        public static void placeAtStart(int[] sizes, int[] outPositions, boolean reverseInput) {
            Arrangement.INSTANCE.placeLeftOrTop$foundation_layout(sizes, outPositions, reverseInput);
        }
    }

    /** foundation-layout's Arrangement.Vertical, arranged without the density, as top to bottom. */
    public interface Arranger extends Arrangement.Vertical {
        void arrange(int totalSize, LayoutDirection layoutDirection, int[] sizes, int[] outPositions);

        @Override
        default void arrange(Density density, int totalSize, int[] sizes, int[] outPositions) {
            arrange(totalSize, LayoutDirection.Ltr, sizes, outPositions);
        }
    }

    /** runtime's StateRecord under the names a record piece overrides: assign, create, create(long). */
    public abstract static class RecordBase extends StateRecord {
        protected RecordBase(long snapshotId) {
            super(snapshotId);
        }

        public abstract void copyFrom(RecordBase value);

        public abstract RecordBase copy();

        public abstract RecordBase withId(long snapshotId);

        @Override
        public final void assign(StateRecord value) {
            copyFrom((RecordBase) value);
        }

        @Override
        public final StateRecord create() {
            return copy();
        }

        @Override
        public final StateRecord create(long snapshotId) {
            return withId(snapshotId);
        }
    }

    /** The snapshot system's global lock. */
    public static final class SnapshotLock {
        public static final Object lock = SnapshotKt.getLock();
    }
}
