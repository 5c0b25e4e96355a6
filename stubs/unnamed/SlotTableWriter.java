// Replaces Compose's SlotWriter (SlotTableWriter); nothing writes a slot table here, so it is always empty and closed.
package unnamed;

public final class SlotTableWriter {
    public final GroupTable table = new GroupTable();
    public final int[] groups = table.groups;
    public boolean closed = true;
    public int parent = -1;
    public int currentSlot;
    public IntMap sourceInfoMap;

    public int size() {
        return table.groupsSize;
    }

    public int parentOf(int[] groups, int group) {
        return groups[address(group) * 5 + 2];
    }

    public int dataIndex(int[] groups, int address) {
        return groups[address * 5 + 4];
    }

    public int address(int group) {
        return group;
    }

    public int key(int group) {
        return groups[address(group) * 5];
    }

    public Object objectKey(int group) {
        return null;
    }

    public Object sourceInfoOf(int group) {
        return table.sourceInfoOf(group);
    }

    /**
     * Each call here makes a new Anchor, whereas Compose's SlotWriter reuses the anchor it already
     * recorded for a group.
     */
    public Anchor anchorOf(int group) {
        return new Anchor(group);
    }
}
