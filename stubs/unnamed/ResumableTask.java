// Replaces kotlinx.coroutines' CancellableContinuationImpl (ResumableTask), handing on to a kotlinx CancellableContinuation.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CancellableContinuation;

public class ResumableTask implements ResumableCall {
    private final CancellableContinuation<Object> continuation;

    public ResumableTask(CancellableContinuation<Object> continuation) {
        this.continuation = continuation;
    }

    public final void resume(Object value) {
        continuation.resumeWith(value);
    }

    @Override
    public final ResumeToken tryResume(Object value, Object idempotent) {
        Object token = continuation.tryResume(value, idempotent);
        return token == null ? null : new ResumeToken(token);
    }

    @Override
    public final void completeResume(ResumeToken token) {
        continuation.completeResume(token.token);
    }

    @Override
    public final CoroutineContext getContext() {
        return continuation.getContext();
    }

    @Override
    public final void resumeWith(Object result) {
        continuation.resumeWith(result);
    }
}
