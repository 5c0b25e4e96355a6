// Replaces Compose's MutableState as some files name it.
package unnamed;

public interface MutableState extends MutableValue {
}
