package androidx.compose.runtime.composer.gapbuffer;

import androidx.compose.runtime.tooling.CompositionGroup;
import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * runtime's gap-buffer slot table parts that the library piece unnamed.ChainIterable (the slot
 * table's SourceInformationSlotTableGroup) holds and makes, under the names it uses: the table,
 * its group path and its group iterator (the last two internal here, so package-private).
 */
public final class SlotTableAccess {
    private SlotTableAccess() {
    }

    /** The SlotTable the group reads. */
    public static final class SlotData {
        public final SlotTable table;

        public SlotData(SlotTable table) {
            this.table = table;
        }
    }

    /** The group's SourceInformationGroupPath, compared as the path compares. */
    public static final class GroupKey {
        final SourceInformationGroupPath path;

        GroupKey(SourceInformationGroupPath path) {
            this.path = path;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof GroupKey && path.equals(((GroupKey) other).path);
        }

        @Override
        public int hashCode() {
            return path.hashCode();
        }
    }

    /** SourceInformationGroupIterator over the table's groups under the parent. */
    public static final class ChainIterator implements Iterator<CompositionGroup>, KMappedMarker {
        private final SourceInformationGroupIterator iterator;

        public ChainIterator(SlotData data, int parent, Object group, GroupKey key) {
            this.iterator = new SourceInformationGroupIterator(data.table, parent,
                    (GapGroupSourceInformation) group, key.path);
        }

        @Override
        public boolean hasNext() {
            return iterator.hasNext();
        }

        @Override
        public CompositionGroup next() {
            return iterator.next();
        }
    }
}
