// Replaces kotlin.jvm.internal.FunctionBase (FunctionRefBase): a function that reports its arity.
package unnamed;

public interface FunctionRefBase extends kotlin.Function<Object> {
    int getArity();
}
