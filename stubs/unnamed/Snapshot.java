// Replaces Compose's snapshots Snapshot under the name Snapshot (see SnapshotHandle).
package unnamed;

public abstract class Snapshot extends SnapshotHandle {
    protected Snapshot(long id, IdSet invalid) {
        super(id, invalid);
    }
}
