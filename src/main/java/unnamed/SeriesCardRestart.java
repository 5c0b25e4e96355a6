/*
 * Keeps the series, library state, click handler and flags of one ComicsUi.showComicDetails call
 * and replays that call when invoked with a composer.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Recomposes ComicsUi.showComicDetails (kind 5) with the same arguments. */
public final class SeriesCardRestart implements Function2<Object, Object, Object> {
    public final ComicSeries series;
    public final UserLibraryState library;
    public final Function0 onClick;
    public final int changed;
    /**
     * Only 5 is accepted; invoke throws IllegalStateException naming any other value.
     */
    public final byte kind;

    public SeriesCardRestart(ComicSeries series, UserLibraryState library, Function0 onClick, int changed, byte kind) {
        this.series = series;
        this.library = library;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 5:
                // Passes the saved flags with bit 1 set; the second invoke argument is not read.
                ComicsUi.showComicDetails(series, library, onClick, (Composer) composer, ResultUtils.updateChangedFlags(this.changed | 1));
                break;
            default:
                throw new IllegalStateException("SeriesCardRestart " + kind);
        }
        return UnitValue.INSTANCE;
    }
}
