// Replaces the restart lambda of SubcomposeLayout(modifier, measurePolicy) (LayoutRestart, kind 7 of the merged restart lambdas).
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Repeats one ComicsUi.subcomposeLayout call with the modifier and measure policy it was built
 * with, on the composer it is invoked with.
 */
public final class LayoutRestart implements Function2<Object, Object, Object> {
    public final byte kind;
    public final int changed;
    public final Modifier modifier;
    public final Function2 measurePolicy;

    public LayoutRestart(byte kind, int changed, Modifier modifier, Function2 measurePolicy) {
        this.kind = kind;
        this.changed = changed;
        this.modifier = modifier;
        this.measurePolicy = measurePolicy;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The changed bits come from the field, with the lowest bit set, through
        // ResultUtils.updateChangedFlags.
        ComicsUi.subcomposeLayout(modifier, measurePolicy, (Composer) composer, ResultUtils.updateChangedFlags(this.changed | 1));
        return UnitValue.INSTANCE;
    }
}
