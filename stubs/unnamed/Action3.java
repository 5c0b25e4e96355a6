// Replaces kotlin.jvm.functions.Function3 under its renamed name Action3; as a composable lambda's block it is also an s20.
package unnamed;

import kotlin.jvm.functions.Function3;

public interface Action3 extends Function3<Object, Object, Object, Object>, s20 {
    @Override
    default Object d(Object p1, Object p2, Object p3) {
        return invoke(p1, p2, p3);
    }
}
