// Replaces kotlin.jvm.functions.Function0 as R8 renamed it, invoke = a (c20).
package unnamed;

import kotlin.jvm.functions.Function0;

public interface c20 extends Function0<Object> {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
