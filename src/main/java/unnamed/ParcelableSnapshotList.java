/*
 * Mutable list whose contents live in a chain of snapshot state records, each holding a persistent
 * list, a modification count and a structural change count. Reads resolve the current record and
 * delegate to its persistent list. Most writes follow one loop: copy the modification count and
 * list under NODE_LOCK, build a new persistent list, and return early if nothing changed. They
 * then take SnapshotManager.LOCK, obtain a writable record, hand both to ScreenUtils.commitList,
 * notify the snapshot, and repeat until the commit succeeds. Parcelling writes out the current
 * elements.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;
import kotlin.jvm.internal.CollectionToArray;

public final class ParcelableSnapshotList implements Parcelable, StateObject, List, RandomAccess, MutableListMarker, SnapshotList {
    /**
     * Android unparcels through a static field with exactly this name. It has to accept the
     * count-then-values layout that writeToParcel produces.
     */
    public static final Parcelable.Creator<ParcelableSnapshotList> CREATOR = new SnapshotListCreator();
    /**
     * Head of the record chain, which assign prepends to. Element reads and writes resolve their
     * record through SnapshotManager.readable or writable rather than using the head as is.
     */
    public ListStateRecord state;

    @Override
    public final StateRecord getFirstRecord() {
        return this.state;
    }

    @Override
    public final void add(int index, Object element) {
        boolean committed;
        do {
            int modification;
            PersistentList current;
            // The count and the list are copied together under NODE_LOCK, the same lock clear
            // holds while changing them, so the pair read here always matches.
            synchronized (ScreenUtils.NODE_LOCK) {
                ListStateRecord record = this.state;
                record.getClass();
                ListStateRecord readable = (ListStateRecord) SnapshotManager.readable(record);
                modification = readable.modification;
                current = readable.list;
            }
            current.getClass();
            PersistentList updated = current.plusAt(index, element);
            // An equal result means no change, so nothing is written and no write is notified.
            if (updated.equals(current)) {
                return;
            }
            ListStateRecord record = this.state;
            record.getClass();
            Snapshot snapshot;
            synchronized (SnapshotManager.LOCK) {
                snapshot = SnapshotManager.currentSnapshot();
                // commitList receives the modification count read before the change. A false
                // result sends the loop back to read the latest record and apply the change again.
                committed = ScreenUtils.commitList((ListStateRecord) SnapshotManager.writable(record, this, snapshot), modification, updated, true);
            }
            // Notification happens outside LOCK and on every attempt, including attempts whose
            // commit failed.
            SnapshotManager.notifyWrite(snapshot, this);
        } while (!committed);
    }

    @Override
    public final boolean add(Object element) {
        boolean committed;
        // Retry until the write lands on the record that was read
        do {
            int modification;
            PersistentList current;
            synchronized (ScreenUtils.NODE_LOCK) {
                ListStateRecord record = this.state;
                record.getClass();
                ListStateRecord readable = (ListStateRecord) SnapshotManager.readable(record);
                modification = readable.modification;
                current = readable.list;
            }
            current.getClass();
            PersistentList updated = current.plus(element);
            if (updated.equals(current)) {
                return false;
            }
            ListStateRecord record = this.state;
            record.getClass();
            Snapshot snapshot;
            synchronized (SnapshotManager.LOCK) {
                snapshot = SnapshotManager.currentSnapshot();
                committed = ScreenUtils.commitList((ListStateRecord) SnapshotManager.writable(record, this, snapshot), modification, updated, true);
            }
            SnapshotManager.notifyWrite(snapshot, this);
        } while (!committed);
        // true means the element was committed; false comes only from the no-change check.
        return true;
    }

    @Override
    public final boolean addAll(int index, Collection collection) {
        // Inserting at an index goes through ScreenUtils.update with an InsertAllOperation instead
        // of the inline retry loop used by the other writes.
        return ScreenUtils.update(this, new InsertAllOperation(index, collection));
    }

    @Override
    public final boolean addAll(Collection collection) {
        boolean committed;
        do {
            int modification;
            PersistentList current;
            synchronized (ScreenUtils.NODE_LOCK) {
                ListStateRecord record = this.state;
                record.getClass();
                ListStateRecord readable = (ListStateRecord) SnapshotManager.readable(record);
                modification = readable.modification;
                current = readable.list;
            }
            current.getClass();
            PersistentList updated = current.plusAll(collection);
            // Unlike add, the no-change check here goes through Equality.areEqual rather than
            // calling equals on the new list.
            if (Equality.areEqual(updated, current)) {
                return false;
            }
            ListStateRecord record = this.state;
            record.getClass();
            Snapshot snapshot;
            synchronized (SnapshotManager.LOCK) {
                snapshot = SnapshotManager.currentSnapshot();
                committed = ScreenUtils.commitList((ListStateRecord) SnapshotManager.writable(record, this, snapshot), modification, updated, true);
            }
            SnapshotManager.notifyWrite(snapshot, this);
        } while (!committed);
        return true;
    }

    @Override
    public final void assign(StateRecord record) {
        // The new record becomes the head and the previous head is linked behind it, so older
        // records stay reachable through next.
        record.next = this.state;
        this.state = (ListStateRecord) record;
    }

    @Override
    public final void clear() {
        ListStateRecord record = this.state;
        record.getClass();
        Snapshot snapshot;
        // clear has no retry loop. It takes the writable record under LOCK and, nested inside,
        // swaps in the empty list under NODE_LOCK, always taking LOCK before NODE_LOCK.
        synchronized (SnapshotManager.LOCK) {
            snapshot = SnapshotManager.currentSnapshot();
            ListStateRecord writable = (ListStateRecord) SnapshotManager.writable(record, this, snapshot);
            synchronized (ScreenUtils.NODE_LOCK) {
                writable.list = EmptyPersistentList.INSTANCE;
                // Both counters advance even when the list was already empty, and the write is
                // notified either way.
                writable.modification++;
                writable.structuralChange++;
            }
        }
        SnapshotManager.notifyWrite(snapshot, this);
    }

    @Override
    public final boolean contains(Object element) {
        // getCurrentState resolves the record for the current snapshot, and the query runs on that
        // record's list.
        return ScreenUtils.getCurrentState(this).list.contains(element);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        return ScreenUtils.getCurrentState(this).list.containsAll(collection);
    }

    public final void removeRange(int fromIndex, int toIndex) {
        boolean committed;
        do {
            int modification;
            PersistentList current;
            synchronized (ScreenUtils.NODE_LOCK) {
                ListStateRecord record = this.state;
                record.getClass();
                ListStateRecord readable = (ListStateRecord) SnapshotManager.readable(record);
                modification = readable.modification;
                current = readable.list;
            }
            current.getClass();
            // Range removal edits a builder copy. Clearing its subList view removes indices
            // fromIndex through toIndex minus one, so [a, b, c, d] with 1 and 3 becomes [a, d].
            PersistentListBuilder builder = current.builder();
            builder.subList(fromIndex, toIndex).clear();
            PersistentList updated = builder.build();
            // An empty range leaves the built list equal to current, so the method returns without
            // writing.
            if (Equality.areEqual(updated, current)) {
                return;
            }
            ListStateRecord record = this.state;
            record.getClass();
            Snapshot snapshot;
            synchronized (SnapshotManager.LOCK) {
                snapshot = SnapshotManager.currentSnapshot();
                committed = ScreenUtils.commitList((ListStateRecord) SnapshotManager.writable(record, this, snapshot), modification, updated, true);
            }
            SnapshotManager.notifyWrite(snapshot, this);
        } while (!committed);
    }

    @Override
    public final Object get(int index) {
        return ScreenUtils.getCurrentState(this).list.get(index);
    }

    @Override
    public final int indexOf(Object element) {
        return ScreenUtils.getCurrentState(this).list.indexOf(element);
    }

    @Override
    public final boolean isEmpty() {
        return ScreenUtils.getCurrentState(this).list.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return listIterator();
    }

    @Override
    public final int lastIndexOf(Object element) {
        return ScreenUtils.getCurrentState(this).list.lastIndexOf(element);
    }

    @Override
    public final ListIterator listIterator() {
        // Iteration starts at index 0 and goes through a StateListIterator built on this list.
        return new StateListIterator(this, 0);
    }

    @Override
    public final Object remove(int index) {
        // The element is read up front, so an out-of-range index fails in get before any write is
        // attempted. That element is what the method returns.
        Object removed = get(index);
        boolean committed;
        do {
            int modification;
            PersistentList current;
            synchronized (ScreenUtils.NODE_LOCK) {
                ListStateRecord record = this.state;
                record.getClass();
                ListStateRecord readable = (ListStateRecord) SnapshotManager.readable(record);
                modification = readable.modification;
                current = readable.list;
            }
            current.getClass();
            PersistentList updated = current.removeAt(index);
            if (updated.equals(current)) {
                return removed;
            }
            ListStateRecord record = this.state;
            record.getClass();
            Snapshot snapshot;
            synchronized (SnapshotManager.LOCK) {
                snapshot = SnapshotManager.currentSnapshot();
                committed = ScreenUtils.commitList((ListStateRecord) SnapshotManager.writable(record, this, snapshot), modification, updated, true);
            }
            SnapshotManager.notifyWrite(snapshot, this);
        } while (!committed);
        return removed;
    }

    @Override
    public final boolean remove(Object element) {
        boolean committed;
        do {
            int modification;
            PersistentList current;
            synchronized (ScreenUtils.NODE_LOCK) {
                ListStateRecord record = this.state;
                record.getClass();
                ListStateRecord readable = (ListStateRecord) SnapshotManager.readable(record);
                modification = readable.modification;
                current = readable.list;
            }
            current.getClass();
            // Only the first match is removed: [x, y, x] minus x gives [y, x]. No match leaves the
            // list equal, and the method returns false.
            int indexOf = current.indexOf(element);
            PersistentList updated = indexOf != -1 ? current.removeAt(indexOf) : current;
            if (updated.equals(current)) {
                return false;
            }
            ListStateRecord record = this.state;
            record.getClass();
            Snapshot snapshot;
            synchronized (SnapshotManager.LOCK) {
                snapshot = SnapshotManager.currentSnapshot();
                committed = ScreenUtils.commitList((ListStateRecord) SnapshotManager.writable(record, this, snapshot), modification, updated, true);
            }
            SnapshotManager.notifyWrite(snapshot, this);
        } while (!committed);
        return true;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        boolean committed;
        do {
            int modification;
            PersistentList current;
            synchronized (ScreenUtils.NODE_LOCK) {
                ListStateRecord record = this.state;
                record.getClass();
                ListStateRecord readable = (ListStateRecord) SnapshotManager.readable(record);
                modification = readable.modification;
                current = readable.list;
            }
            current.getClass();
            // Elements selected by the CollectionPredicate built from the collection are dropped
            // into one new list, so a single commit covers the whole removal.
            PersistentList updated = current.removeMatching(new CollectionPredicate(collection, (byte) 0));
            if (Equality.areEqual(updated, current)) {
                return false;
            }
            ListStateRecord record = this.state;
            record.getClass();
            Snapshot snapshot;
            synchronized (SnapshotManager.LOCK) {
                snapshot = SnapshotManager.currentSnapshot();
                committed = ScreenUtils.commitList((ListStateRecord) SnapshotManager.writable(record, this, snapshot), modification, updated, true);
            }
            SnapshotManager.notifyWrite(snapshot, this);
        } while (!committed);
        return true;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        // Retention delegates to ScreenUtils.update with a CollectionPredicate of variant 2
        // instead of using the inline loop.
        return ScreenUtils.update(this, new CollectionPredicate(collection, (byte) 2));
    }

    @Override
    public final Object set(int index, Object element) {
        Object previous = get(index);
        boolean committed;
        do {
            int modification;
            PersistentList current;
            synchronized (ScreenUtils.NODE_LOCK) {
                ListStateRecord record = this.state;
                record.getClass();
                ListStateRecord readable = (ListStateRecord) SnapshotManager.readable(record);
                modification = readable.modification;
                current = readable.list;
            }
            current.getClass();
            PersistentList updated = current.replace(index, element);
            if (updated.equals(current)) {
                return previous;
            }
            ListStateRecord record = this.state;
            record.getClass();
            Snapshot snapshot;
            synchronized (SnapshotManager.LOCK) {
                snapshot = SnapshotManager.currentSnapshot();
                // The final argument is false here and true in every other commitList call in this
                // class; replace keeps the list size the same.
                committed = ScreenUtils.commitList((ListStateRecord) SnapshotManager.writable(record, this, snapshot), modification, updated, false);
            }
            SnapshotManager.notifyWrite(snapshot, this);
        } while (!committed);
        return previous;
    }

    @Override
    public final int size() {
        // Size is the count of the current record's list, read fresh on each call.
        return ScreenUtils.getCurrentState(this).list.count();
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        // The bounds allow an empty range such as 2 to 2. The returned StateSubList is built on
        // this list.
        if (!(fromIndex >= 0 && fromIndex <= toIndex && toIndex <= size())) {
            Checks.fail("fromIndex or toIndex are out of bounds");
        }
        return new StateSubList(this, fromIndex, toIndex);
    }

    @Override
    public final Object[] toArray() {
        return CollectionToArray.toArray(this);
    }

    @Override
    public final String toString() {
        ListStateRecord record = this.state;
        record.getClass();
        // This reads through SnapshotManager.readable, like the write loops. The number after @
        // comes from Object.hashCode, since hashCode is not overridden here.
        PersistentList list = ((ListStateRecord) SnapshotManager.readable(record)).list;
        int hashCode = hashCode();
        return "SnapshotStateList(value=" + list + ")@" + hashCode;
    }

    @Override
    public final Object[] toArray(Object[] array) {
        return CollectionToArray.toArray(this, array);
    }

    @Override
    public final ListIterator listIterator(int index) {
        return new StateListIterator(this, index);
    }

    @Override
    public final int describeContents() {
        // Zero means the parcel carries no special objects such as file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Only the current state is written: an int count, then each element with writeValue. So
        // [a, b] becomes 2, a, b, and a reader must take them in that order.
        PersistentList list = ScreenUtils.getCurrentState(this).list;
        int count = list.count();
        parcel.writeInt(count);
        for (int index = 0; index < count; index++) {
            parcel.writeValue(list.get(index));
        }
    }

    public ParcelableSnapshotList() {
        // The no-argument constructor starts from the empty persistent list.
        this(EmptyPersistentList.INSTANCE);
    }

    public ParcelableSnapshotList(PersistentList list) {
        Snapshot snapshot = SnapshotManager.currentSnapshot();
        // The first record is tagged with the current snapshot's id. Outside the global snapshot,
        // a second record with id 1 and the same list is chained behind it.
        ListStateRecord record = new ListStateRecord(snapshot.getId(), list);
        if (!(snapshot instanceof GlobalSnapshot)) {
            record.next = new ListStateRecord(1L, list);
        }
        this.state = record;
    }
}
