// Replaces kotlin.Function, the marker of every function type (FunctionBase).
package unnamed;

public interface FunctionBase extends kotlin.Function<Object> {
}
