// Replaces kotlin.jvm.functions.Function16 under its renamed name Fn16.
package unnamed;

public interface Fn16 extends kotlin.jvm.functions.Function16<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object>, z20 {
}
