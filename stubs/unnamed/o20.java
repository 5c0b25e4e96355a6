// Replaces a kotlin.jvm.functions.FunctionN interface whose invoke R8 removed (o20).
package unnamed;

public interface o20 extends kotlin.Function<Object> {
}
