// Replaces kotlinx.coroutines' CompletedExceptionally (FailedResult): a failure handed to a continuation's tryResume.
package unnamed;

public class FailedResult extends kotlinx.coroutines.CompletedExceptionally {
    public FailedResult(Throwable cause, boolean handled) {
        super(cause, handled);
    }
}
