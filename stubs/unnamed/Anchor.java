// Replaces Compose's slot-table Anchor: a group's place in the table.
package unnamed;

public final class Anchor {
    public int location;

    public Anchor(int location) {
        this.location = location;
    }
}
