// Replaces kotlinx.coroutines' await continuation (AwaitContinuation): a cancellable continuation that waits for job to complete.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class AwaitContinuation extends CancellableContinuationImpl<Object> {
    final CompletableDeferredImpl job;

    public AwaitContinuation(Continuation delegate, CompletableDeferredImpl job) {
        super(delegate, 1);
        this.job = job;
    }
}
