// Replaces Compose's MutableState as some files name it (lo0).
package unnamed;

public interface lo0 extends MutableValue {
}
