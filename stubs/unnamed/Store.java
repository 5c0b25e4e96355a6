// Replaces the AndroidX store that StoreOwner.getStore returns (Store). Placeholder for its owner.
package unnamed;

public class Store {
}
