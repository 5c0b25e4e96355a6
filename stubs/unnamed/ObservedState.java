// Replaces Compose's State as some files name it (ObservedState).
package unnamed;

public interface ObservedState extends ObservableState {
}
