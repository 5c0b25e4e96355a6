// Replaces a kotlin.jvm.functions.FunctionN interface whose invoke R8 removed (d20).
package unnamed;

public interface d20 extends kotlin.Function<Object> {
}
