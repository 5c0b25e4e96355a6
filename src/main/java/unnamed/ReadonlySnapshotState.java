/*
 * Read-only snapshot that counts references from itself and its nested snapshots and releases once
 * the count reaches zero; any write is refused with IllegalStateException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ReadonlySnapshotState extends SnapshotBase {
    public final Function1 readObserver;
    public int refCount;

    @Override
    public final boolean isReadOnly() {
        return true;
    }

    @Override
    public final Function1 getWriteObserver() {
        return null;
    }

    @Override
    public final void notifyObjectsInitialized() {
    }

    public ReadonlySnapshotState(long id, IdSet invalid, Function1 readObserver) {
        super(id, invalid);
        this.readObserver = readObserver;
        // The initial 1 is this snapshot's own reference, which dispose drops.
        this.refCount = 1;
    }

    @Override
    public final void dispose() {
        // The disposed flag makes a second dispose do nothing. Example: with one nested snapshot
        // active the count is 2; dispose lowers it to 1, and release waits until the nested one
        // deactivates.
        if (!disposed) {
            nestedDeactivated();
            disposed = true;
            synchronized (SnapshotGlobals.LOCK) {
                releasePinned();
            }
        }
    }

    @Override
    public final Function1 getReadObserver() {
        return this.readObserver;
    }

    @Override
    public final void recordModified(TrackedState state) {
        KindedFunction observer = SnapshotGlobals.NO_OP;
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
    }

    @Override
    public final SnapshotBase takeNestedSnapshot(Function1 observer) {
        SnapshotGlobals.validateOpen(this);
        // The nested snapshot shares this id and invalid set and gets the given observer merged
        // with this read observer.
        return new NestedReadonlyState(id, invalid, SnapshotGlobals.mergeObservers(observer, this.readObserver, true), this);
    }

    @Override
    public final void nestedActivated() {
        this.refCount++;
    }

    @Override
    public final void nestedDeactivated() {
        int remaining = this.refCount - 1;
        this.refCount = remaining;
        if (remaining == 0) {
            release();
        }
    }
}
