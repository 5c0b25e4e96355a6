// Replaces Compose's SnapshotStateList as Transition holds it (SnapshotList); ParcelableSnapshotList is the list.
package unnamed;

import java.util.List;

public interface SnapshotList extends List {
}
