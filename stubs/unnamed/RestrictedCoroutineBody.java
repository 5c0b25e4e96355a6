// Replaces kotlin.coroutines.jvm.internal's RestrictedSuspendLambda (RestrictedCoroutineBody): a suspend lambda of a restricted scope, with no context of its own.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

public abstract class RestrictedCoroutineBody extends ContinuationStep implements Function2<Object, Object, Object> {
    public final int arity;

    /**
     * Kotlin's RestrictedSuspendLambda requires a completion with EmptyCoroutineContext; this
     * constructor itself makes no such check.
     */
    public RestrictedCoroutineBody(int arity, kotlin.coroutines.Continuation<?> completion) {
        super(completion);
        this.arity = arity;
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
    public final Object invokeSuspend(Object result) {
        return advance(result);
    }

    @Override
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
