// Replaces kotlin.jvm.functions.Function10 under its renamed name Fn10.
package unnamed;

public interface Fn10 extends kotlin.jvm.functions.Function10<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object>, z20 {
}
