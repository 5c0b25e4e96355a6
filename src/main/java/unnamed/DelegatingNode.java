/*
 * Wraps a resume target with its own execution context. Results pass straight to the delegate, and
 * the delegate is exposed as a stack frame when it is one.
 */
package unnamed;

public final class DelegatingNode implements ResumeTarget, StackFrame {
    public final ResumeTarget delegate;
    public final ExecutionContext scope;

    public DelegatingNode(ResumeTarget delegate, ExecutionContext scope) {
        this.delegate = delegate;
        this.scope = scope;
    }

    @Override
    public final StackFrame asDelegate() {
        ResumeTarget delegate = this.delegate;
        // A delegate that is not a StackFrame yields null rather than a wrapper.
        if (delegate instanceof StackFrame) {
            return (StackFrame) delegate;
        }
        return null;
    }

    @Override
    public final ExecutionContext getScope() {
        return this.scope;
    }

    @Override
    public final void forward(Object result) {
        this.delegate.forward(result);
    }
}
