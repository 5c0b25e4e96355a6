// Replaces kotlin.jvm.functions.Function3 under its renamed name Func3.
package unnamed;

public interface Func3 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
