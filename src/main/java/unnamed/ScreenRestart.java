/*
 * Stores the arguments of one screen call together with a kind tag, so that invoking it with a
 * composer repeats that call for either the series screen or Today.
 */
package unnamed;

import java.time.LocalDate;
import kotlin.jvm.functions.Function2;

/** Recomposes ScreenUtils.seriesScreen (kind 3) or ScreenUtils.todayScreen (kind 6) with the same arguments. */
public final class ScreenRestart implements Function2<Object, Object, Object> {
    public final SeriesPage page;
    public final ReaderSettings settings;
    public final LocalDate date;
    public final Navigator navigator;
    public final int changed;
    /**
     * Chooses which screen invoke calls; only 3 and 6 are handled.
     */
    public final byte kind;

    /**
     * For the series screen: date stays null.
     */
    public ScreenRestart(SeriesPage page, ReaderSettings settings, Navigator navigator, int changed, byte kind) {
        this(page, settings, null, navigator, changed, kind);
    }

    /**
     * For Today: page stays null.
     */
    public ScreenRestart(ReaderSettings settings, LocalDate date, Navigator navigator, int changed, byte kind) {
        this(null, settings, date, navigator, changed, kind);
    }

    private ScreenRestart(SeriesPage page, ReaderSettings settings, LocalDate date, Navigator navigator, int changed, byte kind) {
        this.page = page;
        this.settings = settings;
        this.date = date;
        this.navigator = navigator;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 3:
                // The second argument of invoke is not read; the saved flags with bit 1 set are
                // passed on.
                ScreenUtils.seriesScreen(page, settings, navigator, (CompositionBuilder) composer, ResultUtils.updateChangedFlags(this.changed | 1));
                break;
            case 6:
                ScreenUtils.todayScreen(settings, date, navigator, (CompositionBuilder) composer, ResultUtils.updateChangedFlags(this.changed | 1));
                break;
            default:
                // Any other kind fails when invoked, with its value in the message, e.g.
                // "ScreenRestart 4".
                throw new IllegalStateException("ScreenRestart " + kind);
        }
        return UnitValue.INSTANCE;
    }
}
