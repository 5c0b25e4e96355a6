// Replaces kotlin.jvm.functions.Function1 under its renamed name EffectFunction.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface EffectFunction extends Function1<Object, Object> {
}
