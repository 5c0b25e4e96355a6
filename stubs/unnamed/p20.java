// Replaces a kotlin.jvm.functions.FunctionN interface whose invoke R8 removed (p20).
package unnamed;

public interface p20 extends kotlin.Function<Object> {
}
