// Replaces Compose's mutableFloatStateOf state (FloatValueState <- rv0): a float that recomposes when it changes.
package unnamed;

public class FloatValueState extends vv0 {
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
