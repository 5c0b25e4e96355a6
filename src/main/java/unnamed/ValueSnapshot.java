/*
 * Snapshot record that holds one value. copyWith clones it under another snapshot id, and assign
 * copies the value from a record that must also be a ValueSnapshot.
 */
package unnamed;

public final class ValueSnapshot extends SnapshotRecord {
    public Object value;

    public ValueSnapshot(long snapshotId, Object value) {
        super(snapshotId);
        this.value = value;
    }

    @Override
    public final void assign(SnapshotRecord record) {
        record.getClass();
        this.value = ((ValueSnapshot) record).value;
    }

    @Override
    public final SnapshotRecord copyWith(long snapshotId) {
        return new ValueSnapshot(snapshotId, this.value);
    }
}
