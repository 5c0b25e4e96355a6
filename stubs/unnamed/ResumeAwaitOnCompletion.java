// Replaces kotlinx.coroutines' ResumeAwaitOnCompletion: once the job completes, the waiting continuation resumes with its value or failure.
package unnamed;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;

public final class ResumeAwaitOnCompletion implements Function1<Throwable, Object> {
    private final AwaitContinuation continuation;

    public ResumeAwaitOnCompletion(AwaitContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public Object invoke(Throwable cause) {
        Object state = continuation.job.state();
        continuation.resumeWith(state instanceof FailedJobState ? ResultKt.createFailure(((FailedJobState) state).cause) : JobSupportHelpers.unboxState(state));
        return kotlin.Unit.INSTANCE;
    }
}
