// Replaces the outlined string concatenation helpers (TextJoin: concat, format).
package unnamed;

public final class TextJoin {
    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    public static String format(String a, int b, String c) {
        return a + b + c;
    }
}
