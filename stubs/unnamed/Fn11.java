// Replaces kotlin.jvm.functions.Function11 under its renamed name Fn11.
package unnamed;

public interface Fn11 extends kotlin.jvm.functions.Function11<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object>, z20 {
}
