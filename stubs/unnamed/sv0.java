// Replaces Compose's ParcelableSnapshotMutableIntState (sv0): h(value) = setIntValue.
package unnamed;

public final class sv0 extends vv0 {
    public sv0(int value) {
        super(value, SharedMarker.EQUALITY_POLICY);
    }

    public int getInt() {
        return (Integer) getValue();
    }

    public void h(int value) {
        setValue(value);
    }
}
