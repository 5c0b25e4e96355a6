/*
 * Captures a comic entry, reader settings, navigator, enabled flag and call flags so
 * ScreenUtils.comicCard can be called again; the composer passed to invoke must be a
 * CompositionBuilder.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Recomposes ScreenUtils.comicCard with the same arguments. */
public final class ComicCardRestart implements Function2<Object, Object, Object> {
    public final ComicEntry entry;
    public final ReaderSettings settings;
    public final Navigator navigator;
    public final boolean enabled;
    public final int changed;

    public ComicCardRestart(ComicEntry entry, ReaderSettings settings, Navigator navigator, boolean enabled, int changed) {
        this.entry = entry;
        this.settings = settings;
        this.navigator = navigator;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The stored flags, with bit 0 set, go through ResultUtils.updateChangedFlags; invoke's
        // own changed argument is unused.
        ScreenUtils.comicCard(entry, settings, navigator, enabled, (CompositionBuilder) composer, ResultUtils.updateChangedFlags(this.changed | 1));
        return UnitValue.INSTANCE;
    }
}
