// Replaces kotlin.io's CloseableKt.closeFinally (CloseHelper.closeSuppressed).
package unnamed;

import java.io.Closeable;

public final class CloseHelper {
    /** Closes the resource; a close error is added to cause as a suppressed one when there is a cause. */
    public static void closeSuppressed(Closeable resource, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(resource, cause);
    }
}
