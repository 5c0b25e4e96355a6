// Replaces kotlin.jvm.functions.Function0 as R8 renamed it, invoke = a (c20).
package unnamed;

public interface c20 extends kotlin.jvm.functions.Function0<Object> {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
