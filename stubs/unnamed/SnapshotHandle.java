// Replaces Compose's snapshots Snapshot under its names SnapshotHandle <- Snapshot <- SnapshotBase: there is one global snapshot and no isolation.
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class SnapshotHandle {
    public long id;
    public IdSet invalid;
    public boolean disposed;

    protected SnapshotHandle(long id, IdSet invalid) {
        this.id = id;
        this.invalid = invalid;
    }

    public long getId() {
        return id;
    }

    public boolean isReadOnly() {
        return false;
    }

    public Function1 getReadObserver() {
        return null;
    }

    public Function1 getWriteObserver() {
        return null;
    }

    public void notifyObjectsInitialized() {
    }

    /**
     * Only marks the handle disposed, whereas Compose's dispose also releases the snapshot's pin.
     */
    public void dispose() {
        disposed = true;
    }

    public void recordModified(TrackedState state) {
    }

    public SnapshotBase takeNestedSnapshot(Function1 readObserver) {
        return new NestedReadonlyState(id, invalid, readObserver, this);
    }

    public void nestedActivated() {
    }

    public void nestedDeactivated() {
    }

    public void releasePinned() {
    }

    public void release() {
    }
}
