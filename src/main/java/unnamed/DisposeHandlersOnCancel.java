/*
 * On cancellation, disposes the handle of every child disposer in the array, in array order; the
 * cause is not consulted.
 */
package unnamed;

public final class DisposeHandlersOnCancel implements CancelHandler {
    public final ChildDisposer[] handlers;

    public DisposeHandlersOnCancel(ChildDisposer[] handlers) {
        this.handlers = handlers;
    }

    @Override
    public final void onCancel(Throwable cause) {
        disposeHandlers();
    }

    public final void disposeHandlers() {
        for (ChildDisposer handler : this.handlers) {
            Disposable handle = handler.handle;
            if (handle != null) {
                handle.dispose();
            } else {
                RuntimeHelpers.throwUninitialized("handle");
                throw null;
            }
        }
    }

    public final String toString() {
        return "DisposeHandlersOnCancel[" + this.handlers + ']';
    }
}
