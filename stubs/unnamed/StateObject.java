// Replaces Compose's snapshots StateObject (firstStateRecord, prependStateRecord = assign).
package unnamed;

public interface StateObject extends TrackedState {
    StateRecord getFirstRecord();

    void assign(StateRecord record);
}
