// Replaces a kotlin.jvm.functions.FunctionN interface whose invoke R8 removed (i20).
package unnamed;

public interface i20 extends kotlin.Function<Object> {
}
