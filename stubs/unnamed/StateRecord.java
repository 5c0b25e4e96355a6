// Replaces Compose's snapshots StateRecord under the name StateRecord (see SnapshotRecord).
package unnamed;

public abstract class StateRecord extends SnapshotRecord {
    protected StateRecord(long snapshotId) {
        super(snapshotId);
    }
}
