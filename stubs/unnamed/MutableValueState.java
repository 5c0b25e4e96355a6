// Replaces Compose's MutableState as some files name it (MutableValueState).
package unnamed;

public interface MutableValueState extends MutableValue {
}
