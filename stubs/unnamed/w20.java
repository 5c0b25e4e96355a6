// Replaces a kotlin.jvm.functions.FunctionN interface whose invoke R8 removed (w20).
package unnamed;

public interface w20 extends kotlin.Function<Object> {
}
