// Replaces kotlinx.coroutines' CompletedExceptionally as a job's state (FailedJobState): cause is the failure.
package unnamed;

public class FailedJobState extends FailedResult {
    public FailedJobState(Throwable cause) {
        super(cause, false);
    }
}
