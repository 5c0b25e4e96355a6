// Replaces kotlin.jvm.functions.Function6 under its renamed name Fn6.
package unnamed;

public interface Fn6 extends kotlin.jvm.functions.Function6<Object, Object, Object, Object, Object, Object, Object>, z20 {
}
