// Replaces kotlin.jvm.functions.Function0 as R8 renamed it, invoke = get (Func0).
package unnamed;

public interface Func0 extends kotlin.jvm.functions.Function0<Object> {
    Object get();

    @Override
    default Object invoke() {
        return get();
    }
}
