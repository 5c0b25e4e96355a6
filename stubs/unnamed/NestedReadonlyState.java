// Replaces Compose's NestedReadonlySnapshot: a read-only snapshot inside another that reads the same records.
package unnamed;

public final class NestedReadonlyState extends SnapshotBase {
    public final UnaryFunction readObserver;
    public final SnapshotHandle parent;

    public NestedReadonlyState(long id, IdSet invalid, UnaryFunction readObserver, SnapshotHandle parent) {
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
    public UnaryFunction getReadObserver() {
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
