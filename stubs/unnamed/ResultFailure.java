// Replaces kotlin's Result.Failure (ResultFailure), the failure that runCatching holds.
package unnamed;

public final class ResultFailure {
    public final Throwable exception;

    public ResultFailure(Throwable exception) {
        this.exception = exception;
    }
}
