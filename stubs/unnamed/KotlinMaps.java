// Replaces part of kotlin.collections' MapsKt (KotlinMaps.mapOf(vararg pairs)).
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class KotlinMaps {
    /** A map of the pairs in their order; a later pair with the same key wins, as in mapOf. */
    public static Map mapOf(ObjectPair[] pairs) {
        // Kotlin's mapOf gives its shared empty map for no pairs; this always builds a new mutable
        // one.
        Map map = new LinkedHashMap(pairs.length * 2);
        for (ObjectPair pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
