// Replaces Compose's State as some files name it (ObservableState).
package unnamed;

public interface ObservableState extends ValueState {
}
