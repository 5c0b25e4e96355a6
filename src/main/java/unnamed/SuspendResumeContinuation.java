/*
 * Suspension state for SuspendOps.transfer: the fields keep its working values, and invokeSuspend
 * stores the resumed result, sets the top bit of label, and calls transfer again with this object.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SuspendResumeContinuation extends ContinuationStep {
    public MessageChannel channel;
    public ReceiveCursor cursor;
    public Function1 predicate;
    public Relay receiveRelay;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return SuspendOps.transfer(null, null, 0L, null, this);
    }

    public SuspendResumeContinuation(Continuation continuation) {
        super(continuation);
    }
}
