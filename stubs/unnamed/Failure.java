// Replaces kotlin's Result.Failure (Failure), the failure that runCatching holds.
package unnamed;

public final class Failure {
    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }
}
