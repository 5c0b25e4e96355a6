// Replaces kotlin.jvm.functions.Function0 as R8 renamed it, invoke = updateState (NoArgFunction).
package unnamed;

public interface NoArgFunction extends Action {
    Object updateState();

    @Override
    default Object invoke() {
        return updateState();
    }
}
