// Replaces kotlin.io CloseableKt.closeFinally (CloseHelper): closes, adding a failure of close to the one in flight.
package unnamed;

import java.io.Closeable;
import java.io.IOException;

public final class CloseHelper {
    public static void closeSuppressed(Closeable resource, Throwable cause) {
        if (resource == null) {
            return;
        }
        try {
            resource.close();
        } catch (IOException | RuntimeException e) {
            if (cause == null) {
                CloseHelper.<RuntimeException>rethrow(e);
            }
            cause.addSuppressed(e);
        }
    }

    private static <T extends Throwable> void rethrow(Throwable failure) throws T {
        throw (T) failure;
    }
}
