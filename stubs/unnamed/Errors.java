// Replaces kotlin's exception helpers (Errors: illegalState, illegalArgument).
package unnamed;

public final class Errors {
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
