// Replaces Compose's GlobalSnapshot: the one snapshot that every read and write goes to.
package unnamed;

public final class GlobalSnapshot extends SnapshotBase {
    public static final GlobalSnapshot INSTANCE = new GlobalSnapshot();

    private GlobalSnapshot() {
        super(1L, IdSet.EMPTY);
    }
}
