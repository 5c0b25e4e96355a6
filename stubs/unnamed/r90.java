// Replaces the R8-merged static holder r90: kotlin Intrinsics and kotlinx.coroutines' CoroutineScope and MutableStateFlow factories.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

public final class r90 {
    public static boolean n(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static void M(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    public static an e(CoroutineContext context) {
        return new ContextScope(context);
    }

    /** Compose's bitsForSlot: the changed bits of a parameter slot. */
    public static int p(int bits, int slot) {
        return bits << (slot % 10 * 3 + 1);
    }

    public static we1 l(Object value) {
        return new we1(value);
    }
}
