// Replaces kotlin's MapsKt.toMap (MapUtils.copyOf): a copy of the map, in its order.
package unnamed;

import java.util.Map;

public final class MapUtils {
    public static Map copyOf(Map map) {
        return kotlin.collections.MapsKt.toMap(map);
    }
}
