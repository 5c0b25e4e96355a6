// Replaces kotlin.jvm.functions.Function15 under its renamed name Fn15.
package unnamed;

public interface Fn15 extends kotlin.jvm.functions.Function15<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object>, z20 {
}
