// Replaces a kotlin.jvm.functions.FunctionN interface whose invoke R8 removed (g20).
package unnamed;

public interface g20 extends kotlin.Function<Object> {
}
