// Replaces kotlin.jvm.functions.Function0 as R8 renamed it, invoke = run (Producer).
package unnamed;

public interface Producer extends kotlin.jvm.functions.Function0<Object> {
    Object run();

    @Override
    default Object invoke() {
        return run();
    }
}
