// Replaces kotlin's EmptyList object as ComicsUi names it (EmptyLists.INSTANCE = nw.f).
package unnamed;

import java.util.List;

public final class EmptyLists {
    public static final List INSTANCE = nw.f;
}
