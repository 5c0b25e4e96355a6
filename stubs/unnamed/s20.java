// Replaces kotlin.jvm.functions.Function3 as R8 renamed it, invoke = d (s20).
package unnamed;

public interface s20 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object>, kotlin.Function<Object> {
    Object d(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return d(p1, p2, p3);
    }
}
