// Replaces Compose's NestedReadonlySnapshot: a read-only snapshot inside another that reads the same records.
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Dispose here only notifies the parent, once; Compose's also closes and unpins this snapshot.
 */
public final class NestedReadonlyState extends SnapshotBase {
    public final Function1 readObserver;
    public final SnapshotHandle parent;

    public NestedReadonlyState(long id, IdSet invalid, Function1 readObserver, SnapshotHandle parent) {
        super(id, invalid);
        this.readObserver = readObserver;
        this.parent = parent;
        parent.nestedActivated();
    }

    @Override
    public boolean isReadOnly() {
        return true;
    }

    @Override
    public Function1 getReadObserver() {
        return readObserver;
    }

    @Override
    public void dispose() {
        if (!disposed) {
            disposed = true;
            parent.nestedDeactivated();
        }
    }
}
