package unnamed;

// Continuation of zg1.i; the sign bit of the label marks a resumed call.
public final class ResultContinuation extends cn {

    public final zg1 owner;
    public int label;
    public Object result;
    public oe1 state;

    public ResultContinuation(zg1 owner, cn completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object r(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.i(0L, null, this);
    }
}
