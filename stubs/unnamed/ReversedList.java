// Replaces kotlin's ReversedListReadOnly (List.asReversed): the list read back to front.
package unnamed;

import java.util.AbstractList;
import java.util.List;

public final class ReversedList extends AbstractList implements ReadOnlyMarker {
    private final List list;

    public ReversedList(List list) {
        this.list = list;
    }

    @Override
    public Object get(int index) {
        return list.get(list.size() - 1 - index);
    }

    @Override
    public int size() {
        return list.size();
    }
}
