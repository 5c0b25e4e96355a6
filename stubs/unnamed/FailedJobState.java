// Replaces kotlinx.coroutines' CompletedExceptionally as a job's state (FailedJobState): a is the failure.
package unnamed;

public class FailedJobState extends FailedResult {
    public final Throwable a;

    public FailedJobState(Throwable cause) {
        super(cause, false);
        a = cause;
    }
}
