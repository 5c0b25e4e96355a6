/*
 * Holds the label, modifier, selection, click handler and both flag words of one
 * ComicsUi.showSectionTitle call, so that invoking it with a composer replays the call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Recomposes ComicsUi.showSectionTitle with the same arguments. */
public final class SectionTitleRestart implements Function2<Object, Object, Object> {
    public final String label;
    public final Modifier modifier;
    public final boolean selected;
    public final Function0 onClick;
    public final int changed;
    /**
     * Passed on unchanged, unlike changed, which gets bit 1 set before the call.
     */
    public final int defaults;

    public SectionTitleRestart(String label, Modifier modifier, boolean selected, Function0 onClick, int changed, int defaults) {
        this.label = label;
        this.modifier = modifier;
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The composer must be a Composer; the second Object argument is ignored.
        ComicsUi.showSectionTitle(label, modifier, selected, onClick, (Composer) composer, ResultUtils.updateChangedFlags(this.changed | 1), defaults);
        return UnitValue.INSTANCE;
    }
}
