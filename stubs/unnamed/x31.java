// Replaces kotlin's Result.Failure (x31), the failure that runCatching holds.
package unnamed;

public final class x31 {
    public final Throwable exception;

    public x31(Throwable exception) {
        this.exception = exception;
    }
}
