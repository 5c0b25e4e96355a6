/*
 * A read-only view of one group in a group table, iterated over the range that follows the group's
 * own slot. It records the table version when created and refuses to iterate once that version has
 * changed.
 */
package unnamed;

import java.util.Iterator;

public final class SpanRange implements GroupView, Iterable, ReadOnlyMarker {
    public final GroupTable table;
    public final int index;
    public final int expectedModCount;

    public SpanRange(GroupTable table, int index, int expectedModCount) {
        this.table = table;
        this.index = index;
        this.expectedModCount = expectedModCount;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof SpanRange) {
            SpanRange that = (SpanRange) other;
            if (that.index == this.index && that.expectedModCount == this.expectedModCount && that.table == this.table) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash leaves out expectedModCount, which equals does compare, so equal ranges still
        // hash alike.
        return this.table.hashCode() * 31 + this.index;
    }

    @Override
    public final Iterator iterator() {
        GroupTable table = this.table;
        // A version mismatch means the table was modified after this view was made, and iteration
        // fails at once.
        if (table.version != this.expectedModCount) {
            TableErrors.throwConcurrentModification();
        }
        int index = this.index;
        // checkGroup runs before the groups array is read. Example: index 2 whose record holds 4
        // at offset 3 iterates from 3 up to end 6.
        table.checkGroup(index);
        // Each group record is five ints wide; offset 3 gives the end relative to the group.
        return new GroupIterator(table, index + 1, table.groups[index * 5 + 3] + index);
    }
}
