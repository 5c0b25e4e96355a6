// Replaces kotlin.jvm.functions.Function14 under its renamed name Fn14.
package unnamed;

public interface Fn14 extends kotlin.jvm.functions.Function14<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object>, z20 {
}
