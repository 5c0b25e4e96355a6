// Replaces Compose's SnapshotIdSet; with one global snapshot no id is ever invalid.
package unnamed;

public final class IdSet {
    public static final IdSet EMPTY = new IdSet();
}
