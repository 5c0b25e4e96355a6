// Replaces Compose's SnapshotKt (SnapshotManager): one record per state object, and a write recomposes.
package unnamed;

public final class SnapshotManager {
    public static final Object LOCK = new Object();

    public static SnapshotBase currentSnapshot() {
        return GlobalSnapshot.INSTANCE;
    }

    public static SnapshotRecord readable(SnapshotRecord record) {
        return record;
    }

    public static SnapshotRecord writable(SnapshotRecord record, StateObject state, SnapshotHandle snapshot) {
        return record;
    }

    public static void notifyWrite(SnapshotHandle snapshot, StateObject state) {
        Recomposer.invalidate();
    }
}
