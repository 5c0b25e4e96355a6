// Replaces Compose's ParcelableSnapshotMutableFloatState (rv0): g() = getFloatValue, h(value) = setFloatValue.
package unnamed;

public final class rv0 extends FloatValueState {
    public rv0(float value) {
        super(value);
    }

    public float g() {
        return getFloatValue();
    }

    public void h(float value) {
        setFloatValue(value);
    }
}
