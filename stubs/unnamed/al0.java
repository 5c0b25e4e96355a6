// Replaces part of kotlin.collections' MapsKt (al0.N = mapOf(vararg pairs), al0.L = getValue).
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class al0 {
    /** A map of the pairs in their order; a later pair with the same key wins, as in mapOf. */
    public static Map N(iv0[] pairs) {
        Map map = new LinkedHashMap(pairs.length * 2);
        for (iv0 pair : pairs) {
            map.put(pair.f, pair.g);
        }
        return map;
    }

    public static Object L(Object key, Map map) {
        return kotlin.collections.MapsKt.getValue(map, key);
    }
}
