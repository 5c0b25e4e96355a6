// Replaces kotlin.jvm.functions.Function12 under its renamed name Fn12.
package unnamed;

public interface Fn12 extends kotlin.jvm.functions.Function12<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object>, z20 {
}
