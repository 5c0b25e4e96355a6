// Replaces kotlin.collections' CollectionsKt/SetsKt as ConnectivityUpdater names them (CollectionUtils): toSet and plus (a list followed by more).
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Set;

public final class CollectionUtils {
    public static Set toSet(Iterable items) {
        return kotlin.collections.CollectionsKt.toSet(items);
    }

    public static List plus(Collection items, Iterable more) {
        return kotlin.collections.CollectionsKt.plus(items, more);
    }
}
