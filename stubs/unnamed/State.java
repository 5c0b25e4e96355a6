// Replaces Compose's State as some files name it.
package unnamed;

public interface State extends ObservedState {
}
