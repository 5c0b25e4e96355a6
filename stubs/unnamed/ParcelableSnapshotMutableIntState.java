// Replaces Compose's ParcelableSnapshotMutableIntState: h(value) = setIntValue.
package unnamed;

public final class ParcelableSnapshotMutableIntState extends SnapshotMutableStateImpl {
    public ParcelableSnapshotMutableIntState(int value) {
        super(value, SharedMarker.EQUALITY_POLICY);
    }

    public int getInt() {
        return (Integer) getValue();
    }

    public void h(int value) {
        setValue(value);
    }
}
