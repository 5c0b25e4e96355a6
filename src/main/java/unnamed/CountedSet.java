/*
 * Set base class whose size() is whatever the subclass returns from count().
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Set;

public abstract class CountedSet extends AbstractSet implements Set, MappedMarker {
    @Override
    public final int size() {
        return count();
    }

    public abstract int count();
}
