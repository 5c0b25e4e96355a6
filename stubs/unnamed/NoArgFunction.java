// Replaces kotlin.jvm.functions.Function0 as R8 renamed it, invoke = updateState (NoArgFunction).
package unnamed;

public interface NoArgFunction extends Fn0 {
    Object updateState();

    @Override
    default Object invoke() {
        return updateState();
    }
}
