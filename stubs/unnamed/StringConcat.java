// Replaces R8's outlined string concatenations as ScreenUtils names them (StringConcat); see Strings.
package unnamed;

public final class StringConcat {
    public static String concat3(Object a, Object b, Object c) {
        return Strings.concat3(a, b, c);
    }

    public static String concat5(Object a, Object b, Object c, Object d, Object e) {
        return Strings.concat5(a, b, c, d, e);
    }
}
