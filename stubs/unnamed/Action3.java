// Replaces kotlin.jvm.functions.Function3 under its renamed name Action3.
package unnamed;

public interface Action3 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
