// Replaces kotlin.jvm.functions.Function0 under its renamed name Action.
package unnamed;

public interface Action extends kotlin.jvm.functions.Function0<Object> {
}
