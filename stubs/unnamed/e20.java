// Replaces a kotlin.jvm.functions.FunctionN interface whose invoke R8 removed (e20).
package unnamed;

public interface e20 extends kotlin.Function<Object> {
}
