// Replaces Compose's SnapshotStateList StateListStateRecord: the list and its modification counters.
package unnamed;

public final class ListStateRecord extends StateRecord {
    public PersistentList list;
    public int modification;
    public int structuralChange;

    public ListStateRecord(long snapshotId, PersistentList list) {
        super(snapshotId);
        this.list = list;
    }

    @Override
    public void assign(SnapshotRecord record) {
        ListStateRecord other = (ListStateRecord) record;
        list = other.list;
        modification = other.modification;
        structuralChange = other.structuralChange;
    }

    @Override
    public SnapshotRecord copyWith(long snapshotId) {
        return new ListStateRecord(snapshotId, list);
    }
}
