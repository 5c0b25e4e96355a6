// Replaces Compose's ParcelableSnapshotMutableIntState: an int state.
package unnamed;

/**
 * Keeps the int boxed; Compose's stores a primitive int.
 */
public final class ParcelableSnapshotMutableIntState extends SnapshotMutableStateImpl {
    public ParcelableSnapshotMutableIntState(int value) {
        super(value, SharedMarker.EQUALITY_POLICY);
    }

    public int getInt() {
        return (Integer) getValue();
    }
}
