// Replaces Compose's SlotTable as SpanRange reads it (GroupTable): groups five ints each, and a version that each edit bumps.
package unnamed;

public final class GroupTable {
    public int[] groups = new int[0];
    public int groupsSize;
    public int version;

    public void checkGroup(int index) {
        if (index < 0 || index >= groupsSize) {
            throw new IndexOutOfBoundsException("Invalid group index " + index);
        }
    }
}
