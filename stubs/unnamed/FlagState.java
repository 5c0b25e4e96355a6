// Replaces Compose's MutableState as some files name it (FlagState).
package unnamed;

public interface FlagState extends MutableValue {
}
