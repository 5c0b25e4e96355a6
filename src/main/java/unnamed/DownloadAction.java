package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A strip's download section, by kind: 0 the share of its pictures on the phone (the progress bar's fraction);
 * 1 (stop and remove, while downloading) and 2 (remove, once done) stop keeping the strip offline.
 */
public final class DownloadAction implements Function0<Object> {
    public final ComicSeries series;
    public final byte kind;

    public DownloadAction(ComicSeries series, byte kind) {
        this.series = series;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            // For kind 0, series must also be a Library or this cast throws.
            Library library = (Library) series;
            // A library with no chapters gives 0 rather than dividing by zero. Example: 3 of 12
            // chapters gives 0.25.
            return library.totalChapters == 0 ? 0.0F : (float) library.availableChapters / library.totalChapters;
        }
        // Kinds 1, 2 and any other kind all stop keeping the strip offline.
        SyncManager.dropOffline(series.id);
        return UnitValue.INSTANCE;
    }
}
