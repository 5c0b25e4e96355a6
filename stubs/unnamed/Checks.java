// Replaces Compose's InlineClassHelper/Preconditions throw helpers (Checks).
package unnamed;

public final class Checks {
    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
