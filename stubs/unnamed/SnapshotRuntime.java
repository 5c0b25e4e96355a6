// Replaces Compose's SnapshotKt as ScreenUtils names it (SnapshotRuntime); delegates to SnapshotManager.
package unnamed;

public final class SnapshotRuntime {
    public static final Object LOCK = SnapshotManager.LOCK;

    public static SnapshotBase currentSnapshot() {
        return SnapshotManager.currentSnapshot();
    }

    public static SnapshotRecord readable(SnapshotRecord record, StateObject state) {
        // The record comes back as given, whereas Compose picks the record valid for the current
        // snapshot.
        return record;
    }

    public static SnapshotRecord current(SnapshotRecord record) {
        return record;
    }

    public static SnapshotRecord writableRecord(SnapshotRecord record, StateObject state, SnapshotHandle snapshot) {
        return SnapshotManager.writable(record, state, snapshot);
    }

    public static void notifyWrite(SnapshotHandle snapshot, StateObject state) {
        SnapshotManager.notifyWrite(snapshot, state);
    }
}
