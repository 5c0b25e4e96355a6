// Replaces kotlin/Compose throw helpers (Failures): illegal argument with message parts, empty collection, out of bounds.
package unnamed;

import java.util.NoSuchElementException;

public final class Failures {
    public static void illegalArgument(String prefix, Object value, String suffix) {
        throw new IllegalArgumentException(prefix + value + suffix);
    }

    public static void noSuchElement(String message) {
        throw new NoSuchElementException(message);
    }

    public static void fail() {
        throw new IllegalStateException();
    }

    public static void failIndex(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
