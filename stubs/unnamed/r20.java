// Replaces kotlin.jvm.functions.Function2 as R8 renamed it, invoke = g (r20).
package unnamed;

public interface r20 extends kotlin.jvm.functions.Function2<Object, Object, Object>, kotlin.Function<Object> {
    Object g(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return g(p1, p2);
    }
}
