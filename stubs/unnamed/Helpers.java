// Replaces the R8-merged static holder Helpers: kotlin Intrinsics.areEqual and the Compose and coroutine helpers that the files call.
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Helpers {
    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }
}
