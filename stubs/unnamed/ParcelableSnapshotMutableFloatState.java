// Replaces Compose's ParcelableSnapshotMutableFloatState: g() = getFloatValue, h(value) = setFloatValue.
package unnamed;

public final class ParcelableSnapshotMutableFloatState extends FloatValueState {
    public ParcelableSnapshotMutableFloatState(float value) {
        super(value);
    }

    public float g() {
        return getFloatValue();
    }

    public void h(float value) {
        setFloatValue(value);
    }
}
