// Replaces kotlin.jvm.functions.Function2 under its renamed name TwoArgFunction.
package unnamed;

public interface TwoArgFunction extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
