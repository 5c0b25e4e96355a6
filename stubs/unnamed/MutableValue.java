// Replaces Compose's MutableState (MutableValue).
package unnamed;

public interface MutableValue extends te1 {
    void setValue(Object value);
}
