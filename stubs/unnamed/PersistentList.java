// Replaces kotlinx.collections.immutable PersistentList: a list that is never changed; every change makes a new one.
package unnamed;

import java.util.Collection;
import java.util.List;

public interface PersistentList extends List, PersistentListValue {
    PersistentList plusAt(int index, Object element);

    PersistentList plus(Object element);

    PersistentList plusAll(Collection elements);

    PersistentList removeAt(int index);

    PersistentList removeMatching(kotlin.jvm.functions.Function1 predicate);

    PersistentList replace(int index, Object element);

    @Override
    PersistentListBuilder builder();

    int count();
}
