// Replaces kotlin.jvm.functions.Function8 under its renamed name Fn8.
package unnamed;

public interface Fn8 extends kotlin.jvm.functions.Function8<Object, Object, Object, Object, Object, Object, Object, Object, Object>, z20 {
}
