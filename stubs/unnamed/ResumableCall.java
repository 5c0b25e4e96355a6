// Replaces kotlinx.coroutines' CancellableContinuation under its renamed name ResumableCall (tryResume, completeResume).
package unnamed;

public interface ResumableCall extends kotlin.coroutines.Continuation<Object> {
    /** Claims the resume with value (a FailedResult fails it); null when already resumed. */
    ResumeToken tryResume(Object value, Object idempotent);

    void completeResume(ResumeToken token);
}
