// Replaces kotlin's EmptyMap object (ow.f).
package unnamed;

import java.util.Map;

public final class ow {
    public static final Map f = kotlin.collections.MapsKt.emptyMap();
}
