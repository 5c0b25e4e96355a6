// Replaces the entries (kind 0) and keys (kind 1) views of kotlinx.collections.immutable's PersistentHashMap.
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;

/**
 * contains scans the iterator here, while the library's views look the key up in the map.
 */
public final class EntryView extends AbstractSet {
    public final PersistentMap map;
    public final byte kind;

    public EntryView(PersistentMap map, byte kind) {
        this.map = map;
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        return (kind == 0 ? map.root.entries.entrySet() : map.root.entries.keySet()).iterator();
    }

    @Override
    public int size() {
        return map.size;
    }
}
