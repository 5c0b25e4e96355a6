/*
 * Stores the changed bits, click action, modifier, label and active flag of one
 * ComicsUi.showClickableLabel call and repeats it when invoked with a composer.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Recomposes ComicsUi.showClickableLabel with the same arguments. */
public final class LabelRestart implements Function2<Object, Object, Object> {
    public final int changed;
    public final Function0 onClick;
    public final Modifier modifier;
    public final String label;
    public final boolean active;

    public LabelRestart(int changed, Function0 onClick, Modifier modifier, String label, boolean active) {
        this.changed = changed;
        this.onClick = onClick;
        this.modifier = modifier;
        this.label = label;
        this.active = active;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The call takes label and active first, then modifier and onClick, the reverse of the
        // constructor's order, so a new field must be placed in both orders.
        ComicsUi.showClickableLabel(label, active, modifier, onClick, (Composer) composer, ResultUtils.updateChangedFlags(this.changed | 1));
        return UnitValue.INSTANCE;
    }
}
