// Replaces a kotlin.jvm.functions.FunctionN interface whose invoke R8 removed (j20).
package unnamed;

public interface j20 extends kotlin.Function<Object> {
}
