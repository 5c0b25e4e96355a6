// Replaces Compose's SnapshotStateList SubList: a view of a range of the list that reads and writes through it.
package unnamed;

import java.util.AbstractList;
import java.util.List;

/**
 * Unlike Compose's SubList, changes made to the parent outside this view go unchecked, and size
 * then stops matching.
 */
public final class StateSubList extends AbstractList {
    private final List parent;
    private final int offset;
    private int size;

    public StateSubList(List parent, int fromIndex, int toIndex) {
        this.parent = parent;
        this.offset = fromIndex;
        this.size = toIndex - fromIndex;
    }

    @Override
    public Object get(int index) {
        return parent.get(offset + index);
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public Object set(int index, Object element) {
        return parent.set(offset + index, element);
    }

    @Override
    public void add(int index, Object element) {
        parent.add(offset + index, element);
        size++;
    }

    @Override
    public Object remove(int index) {
        Object removed = parent.remove(offset + index);
        size--;
        return removed;
    }
}
