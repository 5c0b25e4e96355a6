// Replaces kotlin.jvm.functions.Function20 under its renamed name Fn20.
package unnamed;

public interface Fn20 extends kotlin.jvm.functions.Function20<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object>, z20 {
}
