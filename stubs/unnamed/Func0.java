// Replaces kotlin.jvm.functions.Function0 as R8 renamed it, invoke = get (Func0).
package unnamed;

import kotlin.jvm.functions.Function0;

public interface Func0 extends Function0<Object> {
    Object get();

    @Override
    default Object invoke() {
        return get();
    }
}
