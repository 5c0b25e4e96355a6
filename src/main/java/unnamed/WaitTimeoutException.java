/*
 * Cancellation raised when a wait passes its limit; the message gives the milliseconds, and the
 * stack trace is set empty rather than captured.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class WaitTimeoutException extends CancellationException {
   public WaitTimeoutException(long timeMs) {
      super("Timed out waiting for " + timeMs + " ms");
   }

   @Override
   public final Throwable fillInStackTrace() {
      this.setStackTrace(Stacks.EMPTY_STACK);
      return this;
   }
}
