// Replaces the put result of kotlinx.collections.immutable's TrieNode (ModificationResult): the new node and whether a key was added.
package unnamed;

public final class UpdateResult {
    public final Object value;
    public final boolean added;

    public UpdateResult(Object value, boolean added) {
        this.value = value;
        this.added = added;
    }
}
