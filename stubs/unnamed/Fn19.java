// Replaces kotlin.jvm.functions.Function19 under its renamed name Fn19.
package unnamed;

public interface Fn19 extends kotlin.jvm.functions.Function19<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object>, z20 {
}
