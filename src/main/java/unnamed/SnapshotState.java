package unnamed;

import unnamed.ComposePieceTypes.RecordBase;
import unnamed.ComposePieceTypes.SnapshotLock;
import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentList;
import androidx.compose.runtime.snapshots.Snapshot;

public final class SnapshotState extends RecordBase {
	public PersistentList source;
	public int frameIndex;
	public int pageIndex;

	public SnapshotState(long snapshotId, PersistentList state) {
		super(snapshotId);
		this.source = state;
	}

	@Override
	public final void copyFrom(RecordBase value) {
		// Holding SnapshotLock.lock copies all three fields as one step.
		synchronized (SnapshotLock.lock) {
			SnapshotState other = (SnapshotState) value;
			this.source = other.source;
			this.frameIndex = other.frameIndex;
			this.pageIndex = other.pageIndex;
		}
	}

	@Override
	public final RecordBase copy() {
		return withId(Snapshot.Companion.getCurrent().getSnapshotId());
	}

	@Override
	public final RecordBase withId(long snapshotId) {
		// Only source is carried over, so frameIndex and pageIndex start at 0.
		return new SnapshotState(snapshotId, this.source);
	}
}
