// Replaces Compose's snapshots Snapshot under the name SnapshotBase (see SnapshotHandle).
package unnamed;

public abstract class SnapshotBase extends Snapshot {
    protected SnapshotBase(long id, IdSet invalid) {
        super(id, invalid);
    }
}
