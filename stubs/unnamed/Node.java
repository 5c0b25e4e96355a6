// Replaces kotlinx.collections.immutable's TrieNode of PersistentHashMap: here an unchanging map that put copies.
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Node {
    public static final Node EMPTY_ROOT = new Node(Collections.emptyMap());
    public final Map entries;

    private Node(Map entries) {
        this.entries = entries;
    }

    /** The node with key set to value, or null when the key already holds that value. */
    public UpdateResult put(int hash, int shift, Object key, Object value) {
        boolean added = !entries.containsKey(key);
        if (!added && entries.get(key) == value) {
            return null;
        }
        Map copy = new LinkedHashMap(entries);
        copy.put(key, value);
        return new UpdateResult(new Node(Collections.unmodifiableMap(copy)), added);
    }

    public boolean containsKey(int hash, int shift, Object key) {
        return entries.containsKey(key);
    }

    public Object get(int hash, int shift, Object key) {
        return entries.get(key);
    }
}
