// Replaces kotlin.jvm.functions.Function2 under its renamed name Fn2.
package unnamed;

public interface Fn2 extends kotlin.jvm.functions.Function2<Object, Object, Object>, z20 {
}
