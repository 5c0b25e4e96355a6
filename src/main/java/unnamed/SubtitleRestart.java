/*
 * Holds the subtitle's text, modifier, change bits and defaults so the subtitle can be drawn
 * again. invoke's second argument goes unused.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Recomposes ComicsUi.showSubtitle with the same arguments. */
public final class SubtitleRestart implements Function2<Object, Object, Object> {
    public final String text;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public SubtitleRestart(String text, Modifier modifier, int changed, int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The stored bits are ORed with 1 and passed through updateChangedFlags, while defaults
        // goes through as stored.
        ComicsUi.showSubtitle(text, modifier, (Composer) composer, ResultUtils.updateChangedFlags(this.changed | 1), defaults);
        return UnitValue.INSTANCE;
    }
}
