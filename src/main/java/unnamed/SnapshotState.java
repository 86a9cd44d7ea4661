/*
 * Defines a state record holding a persistent list and two indices. create makes a record for a
 * snapshot id that shares the list. assign copies all three fields from another record.
 */
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentList;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.runtime.snapshots.StateRecord;

public final class SnapshotState extends StateRecord {
	public PersistentList source;
	public int frameIndex;
	public int pageIndex;

	public SnapshotState(long snapshotId, PersistentList state) {
		super(snapshotId);
		this.source = state;
	}

	@Override
	public final void assign(StateRecord value) {
		// Holding SnapshotKt.getLock() copies all three fields as one step.
		synchronized (SnapshotKt.getLock()) {
			SnapshotState other = (SnapshotState) value;
			this.source = other.source;
			this.frameIndex = other.frameIndex;
			this.pageIndex = other.pageIndex;
		}
	}

	@Override
	public final StateRecord create() {
		// The no-argument form uses the id of the current snapshot.
		return create(Snapshot.Companion.getCurrent().getSnapshotId());
	}

	@Override
	public final StateRecord create(long snapshotId) {
		// The new record shares source, while frameIndex and pageIndex start at 0.
		return new SnapshotState(snapshotId, this.source);
	}
}
