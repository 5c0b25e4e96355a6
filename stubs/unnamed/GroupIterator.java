// Replaces Compose's slot-table GroupIterator: the child group indexes from start up to end, each group's size apart.
package unnamed;

import java.util.Iterator;

public final class GroupIterator implements Iterator {
    public final GroupTable table;
    public final int end;
    private int index;

    public GroupIterator(GroupTable table, int start, int end) {
        this.table = table;
        this.index = start;
        this.end = end;
    }

    @Override
    public boolean hasNext() {
        return index < end;
    }

    @Override
    public Object next() {
        int group = index;
        index += table.groups[group * 5 + 3];
        return group;
    }
}
