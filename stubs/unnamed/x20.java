// Replaces kotlin.jvm.functions.Function7 as R8 renamed it (x20): a composable lambda of five parameters, the composer and the changed flags.
package unnamed;

public interface x20 extends kotlin.jvm.functions.Function7<Object, Boolean, Object, Object, Object, ComposerImpl, Integer, Object>, kotlin.Function<Object> {
    Object b(Object p1, Boolean p2, Object p3, Object p4, Object p5, ComposerImpl composer, Integer changed);

    @Override
    default Object invoke(Object p1, Boolean p2, Object p3, Object p4, Object p5, ComposerImpl composer, Integer changed) {
        return b(p1, p2, p3, p4, p5, composer, changed);
    }
}
