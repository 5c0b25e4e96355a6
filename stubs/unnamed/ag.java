// Replaces the R8-merged static holder ag (the class other files call ComicsUi): kotlin's TypeIntrinsics arity check.
package unnamed;

public final class ag {
    /** TypeIntrinsics.beforeCheckcastToFunctionOfArity: a value that is no function of that arity fails the cast. */
    public static Object J(int arity, Object value) {
        return kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(value, arity);
    }
}
