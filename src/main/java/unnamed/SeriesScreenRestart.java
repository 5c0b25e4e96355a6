/*
 * Keeps the series id, library state, navigator and flags of one ComicsUi.showCollectionHeader
 * call, so that invoking it with a composer replays the call.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Recomposes ComicsUi.showCollectionHeader (kind 0 after its early return, kind 1 after its full body) with the same arguments. */
public final class SeriesScreenRestart implements Function2<Object, Object, Object> {
    public final String seriesId;
    public final UserLibraryState library;
    public final Navigator navigator;
    public final int changed;
    /**
     * Records which exit of showCollectionHeader built this restart; it does not change the call
     * that is made.
     */
    public final byte kind;

    public SeriesScreenRestart(String seriesId, UserLibraryState library, Navigator navigator, int changed, byte kind) {
        this.seriesId = seriesId;
        this.library = library;
        this.navigator = navigator;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0:
            // Both kinds make the same call; any other value throws IllegalStateException.
            case 1:
                ComicsUi.showCollectionHeader(seriesId, library, navigator, (Composer) composer, ResultUtils.updateChangedFlags(this.changed | 1));
                break;
            default:
                throw new IllegalStateException("SeriesScreenRestart " + kind);
        }
        return UnitValue.INSTANCE;
    }
}
