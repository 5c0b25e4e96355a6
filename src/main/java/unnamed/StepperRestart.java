/*
 * Holds the stepper's value, range, step, listener and change bits so the stepper can be drawn
 * again later. The composer comes from invoke, and invoke's second argument goes unused.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recomposes ComicsUi.showStepper with the same arguments. */
public final class StepperRestart implements Function2<Object, Object, Object> {
    public final int value;
    public final ClosedIntRange range;
    public final int step;
    public final Function1 onChange;
    public final int changed;

    public StepperRestart(int value, ClosedIntRange range, int step, Function1 onChange, int changed) {
        this.value = value;
        this.range = range;
        this.step = step;
        this.onChange = onChange;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The stored bits are ORed with 1 and passed through updateChangedFlags before they reach
        // showStepper.
        ComicsUi.showStepper(value, range, step, onChange, (Composer) composer, ResultUtils.updateChangedFlags(this.changed | 1));
        return UnitValue.INSTANCE;
    }
}
