/*
 * Repeats one of two library screens with the captured library state, navigator and changed bits:
 * kind 1 the recent list, kind 2 the shelf grid.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Recomposes ComicsUi.showRecentList (kind 1) or ComicsUi.showLibraryGrid (kind 2) with the same arguments. */
public final class LibraryScreenRestart implements Function2<Object, Object, Object> {
    public final UserLibraryState library;
    public final Navigator navigator;
    public final int changed;
    public final byte kind;

    public LibraryScreenRestart(UserLibraryState library, Navigator navigator, int changed, byte kind) {
        this.library = library;
        this.navigator = navigator;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 1:
                ComicsUi.showRecentList(library, navigator, (Composer) composer, ResultUtils.updateChangedFlags(this.changed | 1));
                break;
            case 2:
                ComicsUi.showLibraryGrid(library, navigator, (Composer) composer, ResultUtils.updateChangedFlags(this.changed | 1));
                break;
            default:
                // Any other kind fails at recomposition, e.g. kind 3 throws IllegalStateException
                // with the message "LibraryScreenRestart 3".
                throw new IllegalStateException("LibraryScreenRestart " + kind);
        }
        return UnitValue.INSTANCE;
    }
}
