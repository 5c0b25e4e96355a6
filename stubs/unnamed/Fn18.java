// Replaces kotlin.jvm.functions.Function18 under its renamed name Fn18.
package unnamed;

public interface Fn18 extends kotlin.jvm.functions.Function18<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object>, z20 {
}
