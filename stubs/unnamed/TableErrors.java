// Replaces Compose's SlotTable error helper (TableErrors).
package unnamed;

import java.util.ConcurrentModificationException;

public final class TableErrors {
    public static void throwConcurrentModification() {
        throw new ConcurrentModificationException();
    }
}
