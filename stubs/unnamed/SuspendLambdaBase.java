// Replaces kotlin.coroutines.jvm.internal's SuspendLambda (SuspendLambdaBase, CoroutineBody): a suspend lambda and its frame.
package unnamed;

/**
 * A suspend lambda: invoke(value, completion) makes a fresh frame with {@link #create} and runs it with
 * {@code invokeSuspend(Unit)}.
 */
public abstract class SuspendLambdaBase extends ContinuationStep {
    public final int arity;

    public SuspendLambdaBase(int arity, kotlin.coroutines.Continuation<?> completion) {
        super(completion);
        this.arity = arity;
    }

    public kotlin.coroutines.Continuation<?> create(kotlin.coroutines.Continuation<?> completion, Object value) {
        throw new UnsupportedOperationException("create(Continuation, Any?) has not been overridden");
    }
}
