// Replaces Compose's snapshots StateRecord (SnapshotRecord <- StateRecord): a value of a state object for a snapshot id, linked to older ones.
package unnamed;

public abstract class SnapshotRecord {
    public long snapshotId;
    public SnapshotRecord next;

    protected SnapshotRecord(long snapshotId) {
        this.snapshotId = snapshotId;
    }

    public abstract void assign(SnapshotRecord record);

    public abstract SnapshotRecord copyWith(long snapshotId);
}
