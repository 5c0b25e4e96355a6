// Replaces a kotlin.jvm.functions.FunctionN interface whose invoke R8 removed (m20).
package unnamed;

public interface m20 extends kotlin.Function<Object> {
}
