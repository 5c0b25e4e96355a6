// Replaces kotlin.jvm.functions.Function17 under its renamed name Fn17.
package unnamed;

public interface Fn17 extends kotlin.jvm.functions.Function17<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object>, z20 {
}
