// Replaces Compose's State as some files name it (te1) (te1).
package unnamed;

public interface te1 extends ObservedState {
}
