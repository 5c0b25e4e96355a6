// Replaces the AndroidX store built from a StoreSource (StoreImpl). Placeholder for its owner.
package unnamed;

public class StoreImpl extends Store {
    public final StoreSource source;

    public StoreImpl(StoreSource source) {
        this.source = source;
    }
}
