// Replaces kotlin.jvm.functions.Function4 under its renamed name Action4; a composable lambda of this shape also answers t20's o, as TrackedComposableLambda calls it.
package unnamed;

import kotlin.jvm.functions.Function4;

public interface Action4 extends Function4<Object, Object, Object, Object, Object>, t20 {
    @Override
    Object invoke(Object p1, Object p2, Object p3, Object p4);

    @Override
    default Object o(Object p1, Object p2, Object p3, Object p4) {
        return invoke(p1, p2, p3, p4);
    }
}
