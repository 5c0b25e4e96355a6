// Replaces a kotlin.jvm.functions.FunctionN interface whose invoke R8 removed (l20).
package unnamed;

public interface l20 extends kotlin.Function<Object> {
}
