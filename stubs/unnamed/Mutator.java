// Replaces the entry value type of PersistentMap.withEntry (Mutator).
package unnamed;

public interface Mutator {
}
