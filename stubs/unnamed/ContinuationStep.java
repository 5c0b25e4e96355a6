// Replaces kotlin.coroutines.jvm.internal's ContinuationImpl (ContinuationStep, SuspendFrame, cn): the frame of a suspend function.
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * A suspend function's frame. Resuming it runs {@link #invokeSuspend} and hands each finished frame's outcome to its
 * completion, as kotlin's BaseContinuationImpl does. A resume from outside goes through the context's
 * ContinuationInterceptor, so the frame carries on on its dispatcher and not on the thread that resumed it.
 */
public abstract class ContinuationStep implements Continuation, Resumable, ResumeHandle, ContinuationFrame, ResumeTarget {
    public final kotlin.coroutines.Continuation<Object> completion;
    private kotlin.coroutines.Continuation<Object> intercepted;

    @SuppressWarnings("unchecked")
    public ContinuationStep(kotlin.coroutines.Continuation<?> completion) {
        this.completion = (kotlin.coroutines.Continuation<Object>) completion;
    }

    /** Runs the frame from its saved state with the result it is resumed with (a value or a kotlin Result failure). */
    public abstract Object invokeSuspend(Object result);

    @Override
    public CoroutineContext getContext() {
        return completion.getContext();
    }

    @Override
    public final CoroutineContext getScope() {
        return getContext();
    }

    @Override
    public final void forward(Object result) {
        resumeWith(result);
    }

    @Override
    public final void resumeWith(Object result) {
        ContinuationInterceptor interceptor = getContext().get(ContinuationInterceptor.Key);
        if (interceptor == null) {
            resumeHere(result);
            return;
        }
        if (intercepted == null) {
            intercepted = interceptor.interceptContinuation(new Runner(this));
        }
        intercepted.resumeWith(result);
    }

    final void resumeHere(Object result) {
        ContinuationStep current = this;
        Object param = result;
        while (true) {
            kotlin.coroutines.Continuation<Object> next = current.completion;
            Object outcome;
            try {
                outcome = current.invokeSuspend(param);
                if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return;
                }
            } catch (Throwable e) {
                outcome = ResultKt.createFailure(e);
            }
            if (next instanceof ContinuationStep) {
                current = (ContinuationStep) next;
                param = outcome;
            } else {
                next.resumeWith(outcome);
                return;
            }
        }
    }

    /** What the interceptor dispatches: runs the frame where it is resumed. */
    private static final class Runner implements kotlin.coroutines.Continuation<Object> {
        private final ContinuationStep frame;

        Runner(ContinuationStep frame) {
            this.frame = frame;
        }

        @Override
        public CoroutineContext getContext() {
            return frame.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            frame.resumeHere(result);
        }
    }
}
