// Replaces kotlin.jvm.functions.Function5 under its renamed name Fn5.
package unnamed;

public interface Fn5 extends kotlin.jvm.functions.Function5<Object, Object, Object, Object, Object, Object>, z20 {
}
