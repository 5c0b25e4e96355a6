// Replaces a kotlin.jvm.functions.FunctionN interface whose invoke R8 removed (v20).
package unnamed;

public interface v20 extends kotlin.Function<Object> {
}
