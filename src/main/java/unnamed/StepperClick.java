package unnamed;

/** The stepper's buttons: kind 0 steps the value down, kind 1 up, within the range, and hands the new value to onChange. */
public final class StepperClick implements Fn0 {
    public final int value;
    public final ClosedIntRange range;
    public final Fn1 onChange;
    public final int step;
    public final byte kind;

    public StepperClick(int value, ClosedIntRange range, Fn1 onChange, int step, byte kind) {
        this.value = value;
        this.range = range;
        this.onChange = onChange;
        this.step = step;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        int next = kind == 0 ? Math.max(range.first, value - step) : Math.min(range.last, value + step);
        if (next != value) {
            onChange.invoke(next);
        }
        return UnitValue.INSTANCE;
    }
}
