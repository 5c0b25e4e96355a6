// Replaces kotlinx.collections.immutable's persistent collection marker (PersistentCollection).
package unnamed;

public interface PersistentCollection {
}
