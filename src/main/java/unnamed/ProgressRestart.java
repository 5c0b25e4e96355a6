/*
 * Holds the three arguments of one ComicsUi.showProgressIndicator call, so that invoking it with a
 * composer repeats that call.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Recomposes ComicsUi.showProgressIndicator with the same arguments. */
public final class ProgressRestart implements Function2<Object, Object, Object> {
    public final float progress;
    public final Modifier modifier;
    public final int changed;

    public ProgressRestart(float progress, Modifier modifier, int changed) {
        this.progress = progress;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Only the composer argument is used; the flags passed on are the saved ones with bit 1
        // set, not the second argument.
        ComicsUi.showProgressIndicator(progress, modifier, (Composer) composer, ResultUtils.updateChangedFlags(this.changed | 1));
        return UnitValue.INSTANCE;
    }
}
