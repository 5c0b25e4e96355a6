// Replaces kotlin's EmptyList object as ScreenUtils names it (EmptyListHolder.EMPTY_LIST = nw.f).
package unnamed;

import java.util.List;

public final class EmptyListHolder {
    public static final List EMPTY_LIST = nw.f;
}
