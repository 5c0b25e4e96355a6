// Replaces kotlinx.collections.immutable PersistentList.Builder (PersistentListBuilder, ListBuilder): a mutable copy that builds a new list.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public final class PersistentListBuilder extends ArrayList implements ListBuilder {
    public PersistentListBuilder(Collection items) {
        super(items);
    }

    @Override
    public PersistentList build() {
        return new PersistentVector(toArray());
    }
}
