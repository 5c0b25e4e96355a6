// Replaces kotlin.coroutines.jvm.internal's ContinuationImpl under its renamed name cn (r = invokeSuspend).
package unnamed;

public abstract class cn extends ContinuationStep {
    public cn(kotlin.coroutines.Continuation<?> completion) {
        super(completion);
    }

    public abstract Object r(Object result);

    @Override
    public final Object invokeSuspend(Object result) {
        return r(result);
    }
}
