// Replaces kotlin.collections' CollectionsKt/SetsKt as ConnectivityUpdater names them (CollectionUtils): toSet and plus.
package unnamed;

import java.util.Set;

public final class CollectionUtils {
    public static Set toSet(Iterable items) {
        return kotlin.collections.CollectionsKt.toSet(items);
    }

    public static Set plus(Set set, Iterable items) {
        return kotlin.collections.SetsKt.plus(set, items);
    }
}
