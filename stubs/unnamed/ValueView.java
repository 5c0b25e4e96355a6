// Replaces the values view of kotlinx.collections.immutable's PersistentHashMap (ValueView).
package unnamed;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ValueView extends AbstractCollection {
    public final PersistentMap map;

    public ValueView(PersistentMap map) {
        this.map = map;
    }

    @Override
    public Iterator iterator() {
        return map.root.entries.values().iterator();
    }

    @Override
    public int size() {
        return map.size;
    }
}
