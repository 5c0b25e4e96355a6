// Replaces merged static helpers (StringUtils): outlined string concatenations and an IllegalStateException maker.
package unnamed;

public final class StringUtils {
    public static String concat(Object a, Object b, Object c, Object d, Object e) {
        return Strings.concat5(a, b, c, d, e);
    }

    public static String append(String text, int value) {
        return text + value;
    }

    public static IllegalStateException illegalState(String message) {
        return new IllegalStateException(message);
    }
}
