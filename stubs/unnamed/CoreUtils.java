// Replaces kotlin helpers (CoreUtils): closeFinally and Intrinsics.areEqual.
package unnamed;

public final class CoreUtils {
    public static void closeResource(java.io.Closeable resource, Throwable cause) {
        CloseHelper.closeSuppressed(resource, cause);
    }

    public static boolean equal(Object a, Object b) {
        return Equality.areEqual(a, b);
    }
}
