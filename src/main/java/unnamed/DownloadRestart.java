/*
 * Keeps a comic series, its user library state, call flags and a kind so
 * ComicsUi.showDownloadSection can run again with them on the composer given to invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Recomposes ComicsUi.showDownloadSection (kind 16) with the same arguments. */
public final class DownloadRestart implements Function2<Object, Object, Object> {
    public final byte kind;
    public final int changed;
    public final ComicSeries series;
    public final UserLibraryState library;

    public DownloadRestart(byte kind, int changed, ComicSeries series, UserLibraryState library) {
        this.kind = kind;
        this.changed = changed;
        this.series = series;
        this.library = library;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Only kind 16 reaches the call; any other kind throws IllegalStateException carrying the
        // kind.
        switch (kind) {
            case 16:
                // Series and library go in that order, then the composer cast to Composer and the
                // stored flags with bit 0 set.
                ComicsUi.showDownloadSection(series, library, (Composer) composer, ResultUtils.updateChangedFlags(this.changed | 1));
                break;
            default:
                throw new IllegalStateException("DownloadRestart " + kind);
        }
        return UnitValue.INSTANCE;
    }
}
