// Replaces Compose's PlatformOptimizedCancellationException (R8-merged by kind): a cancellation without a stack trace.
package unnamed;

import java.util.concurrent.CancellationException;

public class KindedException extends CancellationException {
    public final byte kind;

    public KindedException(String message, byte kind) {
        super(message);
        this.kind = kind;
    }

    @Override
    public Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
