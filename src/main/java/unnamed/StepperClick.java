package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The stepper's buttons: kind 0 steps the value down, kind 1 up, within the range, and hands the new value to onChange. */
public final class StepperClick implements Function0<Object> {
    public final int value;
    public final ClosedIntRange range;
    public final Function1 onChange;
    public final int step;
    public final byte kind;

    public StepperClick(int value, ClosedIntRange range, Function1 onChange, int step, byte kind) {
        this.value = value;
        this.range = range;
        this.onChange = onChange;
        this.step = step;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Clamped to the range. With 1..30 and step 1, pressing down at 1 gives 1 again and up at
        // 30 gives 30.
        int next = kind == 0 ? Math.max(range.first, value - step) : Math.min(range.last, value + step);
        // A press at a bound sends nothing, so no settings change and no save follow.
        if (next != value) {
            onChange.invoke(next);
        }
        return UnitValue.INSTANCE;
    }
}
