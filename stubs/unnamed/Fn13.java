// Replaces kotlin.jvm.functions.Function13 under its renamed name Fn13.
package unnamed;

public interface Fn13 extends kotlin.jvm.functions.Function13<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object>, z20 {
}
