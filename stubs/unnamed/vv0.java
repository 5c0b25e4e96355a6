// Replaces Compose's SnapshotMutableStateImpl (vv0): mutableStateOf(value, policy). A change recomposes every composition.
package unnamed;

public class vv0 implements MutableValueState, lo0, FlagState, StateCell, SnapshotState, ListState {
    private final SharedMarker policy;
    private volatile Object value;

    public vv0(Object value, SharedMarker policy) {
        this.value = value;
        this.policy = policy;
    }

    @Override
    public Object getValue() {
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
        if (value != expected) return false;
        setValue(next);
        return true;
    }

    @Override
    public SharedMarker getPolicy() {
        return policy;
    }
}
