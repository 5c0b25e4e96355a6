// Replaces a kotlin.jvm.functions.FunctionN interface whose invoke R8 removed (k20).
package unnamed;

public interface k20 extends kotlin.Function<Object> {
}
