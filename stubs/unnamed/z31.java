// Replaces kotlinx.coroutines' ResumeAwaitOnCompletion (z31): once the job completes, the waiting continuation resumes with its value or failure.
package unnamed;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;

public final class z31 implements Function1<Throwable, Object> {
    private final ja0 continuation;

    public z31(ja0 continuation) {
        this.continuation = continuation;
    }

    @Override
    public Object invoke(Throwable cause) {
        Object state = continuation.job.O();
        continuation.resumeWith(state instanceof lj ? ResultKt.createFailure(((lj) state).a) : zo.E(state));
        return kotlin.Unit.INSTANCE;
    }
}
