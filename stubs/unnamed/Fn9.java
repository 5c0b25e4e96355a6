// Replaces kotlin.jvm.functions.Function9 under its renamed name Fn9.
package unnamed;

public interface Fn9 extends kotlin.jvm.functions.Function9<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object>, z20 {
}
