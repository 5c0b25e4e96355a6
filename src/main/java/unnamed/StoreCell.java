/*
 * Forwards each read, write and compare-and-set to the wrapped holder and keeps no value of its
 * own, so the cell and the holder show one value.
 */
package unnamed;

/** The state store's flow seen as a value cell (StateCell). */
public final class StoreCell implements StateCell {
    private final MutableStateHolder flow;

    public StoreCell(MutableStateHolder flow) {
        this.flow = flow;
    }

    @Override
    public Object getValue() {
        return flow.getValue();
    }

    @Override
    public void setValue(Object value) {
        flow.setValue(value);
    }

    @Override
    public boolean compareAndSet(Object expected, Object value) {
        return flow.compareAndSet(expected, value);
    }
}
