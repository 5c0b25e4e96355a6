package unnamed;

// Continuation of PointerEventHandlerCoroutine.i; the sign bit of the label marks a resumed call.
public final class ResultContinuation extends ContinuationImpl {

    public final PointerEventHandlerCoroutine owner;
    public int label;
    public Object result;
    public CoroutineJob state;

    public ResultContinuation(PointerEventHandlerCoroutine owner, ContinuationImpl completion) {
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
