// Replaces the source a StoreHolder builds its StoreImpl from (StoreSource). Placeholder for its owner.
package unnamed;

public interface StoreSource {
}
