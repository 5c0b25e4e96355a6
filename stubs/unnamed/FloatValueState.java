// Replaces Compose's mutableFloatStateOf state (FloatValueState <- ParcelableSnapshotMutableFloatState): a float that recomposes when it changes.
package unnamed;

public class FloatValueState extends SnapshotMutableStateImpl {
    public FloatValueState(float value) {
        super(value, SharedMarker.EQUALITY_POLICY);
    }

    public float getFloatValue() {
        return (Float) getValue();
    }

    public void setFloatValue(float value) {
        setValue(value);
    }
}
