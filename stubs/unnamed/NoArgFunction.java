// Replaces kotlin.jvm.functions.Function0 as R8 renamed it, invoke = updateState (NoArgFunction).
package unnamed;

import kotlin.jvm.functions.Function0;

public interface NoArgFunction extends Function0<Object> {
    Object updateState();

    @Override
    default Object invoke() {
        return updateState();
    }
}
