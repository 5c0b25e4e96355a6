// Replaces kotlin.coroutines.jvm.internal's SuspendLambda under its renamed name CoroutineBody (apply = invoke, bind = create, advance = invokeSuspend).
package unnamed;

import kotlin.jvm.functions.Function2;

public abstract class CoroutineBody extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    public CoroutineBody(int arity, kotlin.coroutines.Continuation<?> completion) {
        super(arity, completion);
    }

    public abstract Object apply(Object p1, Object p2);

    public Resumable bind(Resumable completion, Object value) {
        throw new UnsupportedOperationException("create(Continuation, Any?) has not been overridden");
    }

    public abstract Object advance(Object result);

    @Override
    public final Object invoke(Object p1, Object p2) {
        return apply(p1, p2);
    }

    @Override
    public final kotlin.coroutines.Continuation<?> create(kotlin.coroutines.Continuation<?> completion, Object value) {
        return bind((Resumable) completion, value);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return advance(result);
    }
}
