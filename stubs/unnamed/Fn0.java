// Replaces kotlin.jvm.functions.Function0 under its renamed name Fn0.
package unnamed;

public interface Fn0 extends kotlin.jvm.functions.Function0<Object>, z20 {
}
