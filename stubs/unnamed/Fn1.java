// Replaces kotlin.jvm.functions.Function1 under its renamed name Fn1.
package unnamed;

public interface Fn1 extends kotlin.jvm.functions.Function1<Object, Object>, z20 {
}
