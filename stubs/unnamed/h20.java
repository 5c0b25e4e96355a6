// Replaces a kotlin.jvm.functions.FunctionN interface whose invoke R8 removed (h20).
package unnamed;

public interface h20 extends kotlin.Function<Object> {
}
