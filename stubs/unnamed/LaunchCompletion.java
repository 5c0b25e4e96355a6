// Replaces the completion that kotlin's startCoroutine gives a suspend lambda, for the blocks built on CoroutineBody and SuspendLambdaBase.
package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Hands a block's outcome on to the coroutine that runs it; the block's frames read their context from here. */
public final class LaunchCompletion implements Continuation, Resumable, ResumeHandle, ContinuationFrame, ResumeTarget {
    private final kotlin.coroutines.Continuation<Object> caller;

    @SuppressWarnings("unchecked")
    public LaunchCompletion(kotlin.coroutines.Continuation<?> caller) {
        this.caller = (kotlin.coroutines.Continuation<Object>) caller;
    }

    @Override
    public CoroutineContext getContext() {
        return caller.getContext();
    }

    @Override
    public CoroutineContext getScope() {
        return getContext();
    }

    @Override
    public void resumeWith(Object result) {
        caller.resumeWith(result);
    }

    @Override
    public void forward(Object result) {
        resumeWith(result);
    }
}
