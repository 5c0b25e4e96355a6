/*
 * Stores every argument of one ScreenUtils.comicPager call, from the strip list and pager
 * controller to the page-shown callback and footer, so the pager can be called again on a new
 * CompositionBuilder; no field changes after construction.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recomposes ScreenUtils.comicPager with the same arguments. */
public final class ComicPagerRestart implements Function2<Object, Object, Object> {
    public final List strips;
    public final PagerController pager;
    public final ReaderSettings settings;
    public final Navigator navigator;
    public final ModifierChain modifier;
    public final boolean enabled;
    public final Function1 onPageShown;
    public final Function2 footer;
    public final int changed;
    /**
     * Kept apart from changed: it is passed on exactly as stored, with no bit added.
     */
    public final int defaults;

    public ComicPagerRestart(List strips, PagerController pager, ReaderSettings settings, Navigator navigator, ModifierChain modifier, boolean enabled, Function1 onPageShown, Function2 footer, int changed, int defaults) {
        this.strips = strips;
        this.pager = pager;
        this.settings = settings;
        this.navigator = navigator;
        this.modifier = modifier;
        this.enabled = enabled;
        this.onPageShown = onPageShown;
        this.footer = footer;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Only the changed flags get bit 0 set before going through
        // ResultUtils.updateChangedFlags; the invoke parameter of the same name is ignored.
        ScreenUtils.comicPager(strips, pager, settings, navigator, modifier, enabled, onPageShown, footer, (CompositionBuilder) composer, ResultUtils.updateChangedFlags(this.changed | 1), defaults);
        return UnitValue.INSTANCE;
    }
}
