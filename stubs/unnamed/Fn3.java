// Replaces kotlin.jvm.functions.Function3 under its renamed name Fn3.
package unnamed;

public interface Fn3 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object>, z20 {
}
