// Replaces kotlin.jvm.functions.Function7 under its renamed name Fn7.
package unnamed;

public interface Fn7 extends kotlin.jvm.functions.Function7<Object, Object, Object, Object, Object, Object, Object, Object>, z20 {
}
