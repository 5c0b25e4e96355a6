// Replaces R8's outlined string concatenation (v2.k = a + b + c).
package unnamed;

public final class v2 {
    public static String k(Object a, Object b, Object c) {
        return Strings.concat3(a, b, c);
    }
}
