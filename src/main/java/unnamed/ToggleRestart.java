/*
 * Lets the composer redraw ComicsUi.showToggle with the checked state, callback and changed flags
 * captured at construction. The int the composer passes to invoke is not used.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recomposes ComicsUi.showToggle with the same arguments. */
public final class ToggleRestart implements Function2<Object, Object, Object> {
    public final boolean checked;
    public final Function1 onCheckedChange;
    public final int changed;

    public ToggleRestart(boolean checked, Function1 onCheckedChange, int changed) {
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The saved flags get their lowest bit set before ResultUtils.updateChangedFlags turns
        // them into the value showToggle receives.
        ComicsUi.showToggle(checked, onCheckedChange, (Composer) composer, ResultUtils.updateChangedFlags(this.changed | 1));
        return UnitValue.INSTANCE;
    }
}
