/*
 * Cancellation signal that ends a flow early, keeping the collector function passed in as owner
 * and recording an empty stack trace.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class AbortFlowException extends CancellationException {
    public final transient Object owner;

    public AbortFlowException(StateCollectorFunction stateCollectorFunction) {
        super("Flow was aborted, no more elements needed");
        this.owner = stateCollectorFunction;
    }

    @Override
    public final Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
