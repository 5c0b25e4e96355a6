// Replaces kotlin.jvm.functions.Function1 under its renamed name n20.
package unnamed;

public interface n20 extends kotlin.jvm.functions.Function1<Object, Object> {
}
