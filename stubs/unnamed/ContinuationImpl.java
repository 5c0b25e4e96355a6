// Replaces kotlin.coroutines.jvm.internal's ContinuationImpl under its renamed name cn (r = invokeSuspend).
package unnamed;

public abstract class ContinuationImpl extends ContinuationStep {
    public ContinuationImpl(kotlin.coroutines.Continuation<?> completion) {
        super(completion);
    }

    public abstract Object r(Object result);

    @Override
    public final Object invokeSuspend(Object result) {
        return r(result);
    }
}
