// Replaces a kotlin.jvm.functions.FunctionN interface whose invoke R8 removed (y20).
package unnamed;

public interface y20 extends kotlin.Function<Object> {
}
