// Replaces an R8-merged lambda group with static throw helpers (StateErrors, Fallbacks): illegalState(message); kind 1 is Arrangement.spacedBy's start alignment, (size, layoutDirection) -> 0.
package unnamed;

import kotlin.jvm.functions.Function2;

public class StateErrors implements Function2<Object, Object, Object> {
    public final byte kind;

    public StateErrors(byte kind) {
        this.kind = kind;
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    @Override
    public Object invoke(Object size, Object layoutDirection) {
        return 0;
    }
}
