// Replaces kotlin.jvm.functions.Function1 under its renamed name EffectFunction.
package unnamed;

public interface EffectFunction extends kotlin.jvm.functions.Function1<Object, Object> {
}
