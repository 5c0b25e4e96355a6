// Replaces kotlin.jvm.functions.Function4 under its renamed name Fn4.
package unnamed;

public interface Fn4 extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>, z20 {
}
