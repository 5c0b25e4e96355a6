// Replaces kotlin.collections' CollectionsKt.addAll (ListHelpers.addAll).
package unnamed;

import java.util.Collection;

public final class ListHelpers {
    /** Adds every element of source to target. */
    public static boolean addAll(Iterable source, Collection target) {
        return kotlin.collections.CollectionsKt.addAll(target, source);
    }
}
