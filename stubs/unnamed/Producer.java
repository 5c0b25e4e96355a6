// Replaces kotlin.jvm.functions.Function0 as R8 renamed it, invoke = run (Producer); as Func0 names the same function, get runs it too.
package unnamed;

public interface Producer extends Func0 {
    Object run();

    @Override
    default Object get() {
        return run();
    }

    @Override
    default Object invoke() {
        return run();
    }
}
