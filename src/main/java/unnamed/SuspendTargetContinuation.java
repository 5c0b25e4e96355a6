/*
 * Suspension frame for SuspendTarget.process. When resumed, it stores the result, sets label's
 * sign bit, and calls process again with both long arguments zero and itself as the continuation.
 * It returns whatever process returns.
 */
package unnamed;

public final class SuspendTargetContinuation extends SuspendFrame 
{
    public final SuspendTarget owner;
    public int label;
    public long savedLong;
    public Object result;

    public SuspendTargetContinuation(SuspendTarget from, SuspendFrame continuation) 
    {
        super(continuation);
        owner = from;
    }

    @Override
    public final Object invokeSuspend(Object obj) 
    {
        result = obj;
        label = label | 0x80000000;
        return owner.process(0L, 0L, this);
    }
}
