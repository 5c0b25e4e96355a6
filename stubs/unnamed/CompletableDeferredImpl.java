// Replaces kotlinx.coroutines' CompletableDeferred job (CompletableDeferredImpl) that RectTrackingElement waits on until the first layout.
package unnamed;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Job;

public class CompletableDeferredImpl {
    static final Incomplete INCOMPLETE = new Incomplete() {
    };
    final CompletableDeferred<Object> deferred = CompletableDeferredKt.CompletableDeferred((Job) null);

    /**
     * The active flag is ignored, so the job is always active. In kotlinx, a JobSupport given
     * false stays new until it is started.
     */
    public CompletableDeferredImpl(boolean active) {
    }

    /** Joins a parent job; this one has none. */
    public void initParentJob(Object parent) {
    }

    /** The state: INCOMPLETE, a FailedJobState carrying the failure, or the value that completed it. */
    public Object state() {
        if (!deferred.isCompleted()) return INCOMPLETE;
        Throwable failure = deferred.getCompletionExceptionOrNull();
        return failure != null ? new FailedJobState(failure) : deferred.getCompleted();
    }

    /** Starts the job: it is active from the start, so nothing moves on. */
    public int startInternal(Object state) {
        return 0;
    }
}
