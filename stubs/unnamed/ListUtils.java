// Replaces kotlin.collections' firstOrNull for lists (ListUtils.firstItemOrNull).
package unnamed;

import java.util.List;

public final class ListUtils {
    public static Object firstItemOrNull(List list) {
        return list.isEmpty() ? null : list.get(0);
    }
}
