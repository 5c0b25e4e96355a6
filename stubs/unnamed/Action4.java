// Replaces kotlin.jvm.functions.Function4 under its renamed name Action4.
package unnamed;

public interface Action4 extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
}
