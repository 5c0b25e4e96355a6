// Replaces Compose's SnapshotMutableStateImpl: mutableStateOf(value, policy). A change recomposes every composition.
package unnamed;

public class SnapshotMutableStateImpl implements MutableValueState, MutableState, FlagState, StateCell, SnapshotState, ListState {
    private final SharedMarker policy;
    private volatile Object value;

    public SnapshotMutableStateImpl(Object value, SharedMarker policy) {
        this.value = value;
        this.policy = policy;
    }

    @Override
    public Object getValue() {
        // No read is reported here, unlike Compose, which passes each read to the current
        // snapshot's read observer.
        return value;
    }

    @Override
    public void setValue(Object next) {
        if (!policy.equivalent(value, next)) {
            value = next;
            Recomposer.invalidate();
        }
    }

    @Override
    public synchronized boolean compareAndSet(Object expected, Object next) {
        // This compares by reference, whereas MutableStateFlow.compareAndSet compares with equals.
        if (value != expected) return false;
        setValue(next);
        return true;
    }

    @Override
    public SharedMarker getPolicy() {
        return policy;
    }
}
