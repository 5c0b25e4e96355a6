// Replaces kotlin.jvm.functions.Function1 as some files name it (UnaryFunction).
package unnamed;

public interface UnaryFunction extends kotlin.jvm.functions.Function1<Object, Object> {
}
