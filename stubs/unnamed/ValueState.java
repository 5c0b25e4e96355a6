// Replaces Compose's State, a value that composables read (ValueState).
package unnamed;

public interface ValueState {
    Object getValue();
}
