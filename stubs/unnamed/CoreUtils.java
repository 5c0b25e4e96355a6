// Replaces kotlin's CloseableKt.closeFinally and Intrinsics.areEqual under the renamed holder CoreUtils.
package unnamed;

import java.io.Closeable;

public final class CoreUtils {
    public static void closeResource(Closeable resource, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(resource, cause);
    }

    public static boolean equal(Object a, Object b) {
        return kotlin.jvm.internal.Intrinsics.areEqual(a, b);
    }
}
