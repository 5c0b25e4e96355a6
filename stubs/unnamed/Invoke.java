// Replaces kotlin's calls of a function value by its FunctionN (Invoke): a Java cast, without the arity check that Kotlin's `as FunctionN` makes, which a composable lambda of several arities would fail.
package unnamed;

public final class Invoke {
    public static Object invoke3(Object function, Object a, Object b, Object c) {
        return ((kotlin.jvm.functions.Function3) function).invoke(a, b, c);
    }

    public static Object invoke4(Object function, Object a, Object b, Object c, Object d) {
        return ((kotlin.jvm.functions.Function4) function).invoke(a, b, c, d);
    }
}
