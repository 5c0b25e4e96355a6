// Replaces Compose runtime's SnapshotStateList (SnapshotList); placeholder made by helper C for area runtime.
package unnamed;

public class SnapshotList extends java.util.ArrayList<Object> {
}
