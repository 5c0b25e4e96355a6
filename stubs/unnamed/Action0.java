// Replaces kotlin.jvm.functions.Function0 under its renamed name Action0.
package unnamed;

import kotlin.jvm.functions.Function0;

public interface Action0 extends Function0<Object> {
}
