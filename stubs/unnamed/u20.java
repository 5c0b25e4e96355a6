// Replaces kotlin.jvm.functions.Function5 as R8 renamed it, invoke = j (u20).
package unnamed;

public interface u20 extends kotlin.jvm.functions.Function5<Object, Object, Object, Object, Object, Object>, kotlin.Function<Object> {
    Object j(Object p1, Object p2, Object p3, Object p4, Object p5);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
        return j(p1, p2, p3, p4, p5);
    }
}
