/*
 * Continuation step that stores the value it is resumed with, sets the top bit of label and hands
 * itself back to owner.run(0L, null, this).
 */
package unnamed;

public final class SuspendContinuation extends ContinuationStep {
    public long L$0;
    public int label;
    public final FlowOwner owner;
    public Object result;

    public SuspendContinuation(FlowOwner owner, ContinuationStep completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(0L, null, this);
    }
}
