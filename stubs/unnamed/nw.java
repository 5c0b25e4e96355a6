// Replaces kotlin's EmptyList object (nw.f).
package unnamed;

import java.util.List;

public final class nw {
    public static final List f = kotlin.collections.CollectionsKt.emptyList();
}
