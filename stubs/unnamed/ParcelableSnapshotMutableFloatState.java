// Replaces Compose's ParcelableSnapshotMutableFloatState: a float state (getFloatValue, setFloatValue).
package unnamed;

public final class ParcelableSnapshotMutableFloatState extends FloatValueState {
    public ParcelableSnapshotMutableFloatState(float value) {
        super(value);
    }
}
