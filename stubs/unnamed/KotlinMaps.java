// Replaces part of kotlin.collections' MapsKt (KotlinMaps.N = mapOf(vararg pairs), KotlinMaps.L = getValue).
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class KotlinMaps {
    /** A map of the pairs in their order; a later pair with the same key wins, as in mapOf. */
    public static Map N(ObjectPair[] pairs) {
        Map map = new LinkedHashMap(pairs.length * 2);
        for (ObjectPair pair : pairs) {
            map.put(pair.f, pair.g);
        }
        return map;
    }

    public static Object L(Object key, Map map) {
        return kotlin.collections.MapsKt.getValue(map, key);
    }
}
