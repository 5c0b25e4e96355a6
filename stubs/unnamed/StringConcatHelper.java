// Replaces R8's outlined string concatenation (StringConcatHelper.k = a + b + c).
package unnamed;

public final class StringConcatHelper {
    public static String k(Object a, Object b, Object c) {
        return Strings.concat3(a, b, c);
    }
}
