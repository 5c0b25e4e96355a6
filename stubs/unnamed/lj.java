// Replaces kotlinx.coroutines' CompletedExceptionally as a job's state (lj): a is the failure.
package unnamed;

public class lj extends FailedResult {
    public final Throwable a;

    public lj(Throwable cause) {
        super(cause, false);
        a = cause;
    }
}
