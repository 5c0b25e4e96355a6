/*
 * Holds the navigator, the two flags and the changed bits of one ScreenUtils.emptyLibrary call, so
 * that invoking it with a composer draws the empty library again.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Recomposes ScreenUtils.emptyLibrary with the same arguments. */
public final class EmptyStateRestart implements Function2<Object, Object, Object> {
    public final Navigator navigator;
    public final boolean hasSource;
    public final boolean hasDownloads;
    public final int changed;

    public EmptyStateRestart(Navigator navigator, boolean hasSource, boolean hasDownloads, int changed) {
        this.navigator = navigator;
        this.hasSource = hasSource;
        this.hasDownloads = hasDownloads;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The changed bits come from the field, with the lowest bit set, through
        // ResultUtils.updateChangedFlags; the composer is cast to CompositionBuilder.
        ScreenUtils.emptyLibrary(navigator, hasSource, hasDownloads, (CompositionBuilder) composer, ResultUtils.updateChangedFlags(this.changed | 1));
        return UnitValue.INSTANCE;
    }
}
