// Replaces the AndroidX owner that StoreHolder extends (StoreOwner). Placeholder for its owner.
package unnamed;

public abstract class StoreOwner {
    public final Object factory;

    protected StoreOwner(Object factory) {
        this.factory = factory;
    }

    public abstract Store getStore();
}
