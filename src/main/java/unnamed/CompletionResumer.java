/*
 * Completion handler that resumes a waiting task with the unit value whatever throwable it
 * receives, and reports false from onCancelling.
 */
package unnamed;

public final class CompletionResumer extends CompletionNode {
    public final ResumableTask continuation;

    @Override
    public final boolean onCancelling() {
        return false;
    }

    @Override
    public final void handle(Throwable th) {
        this.continuation.resume(UnitValue.INSTANCE);
    }

    public CompletionResumer(ResumableTask continuation) {
        this.continuation = continuation;
    }
}
