// Replaces Compose's MutableState (MutableValue).
package unnamed;

public interface MutableValue extends State {
    void setValue(Object value);
}
