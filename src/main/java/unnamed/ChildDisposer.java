/*
 * Completion callback for one child of an AwaitGroup; it shares the group's counter and one
 * resumable call with its siblings. A failed child tries to resume the call with that failure and,
 * if accepted, disposes whatever the disposer slot holds. A successful child counts the group
 * down, and the one that reaches zero resumes the call with every value.
 */
package unnamed;

import java.util.ArrayList;

public final class ChildDisposer extends CompletionNode {
    public static final long DISPOSER_OFFSET;
    private volatile Object _disposer$volatile;
    public DisposeHandle handle;
    public final AwaitGroup owner;
    public final ResumableCall cont;

    static {
        try {
            // The offset is resolved once so the volatile slot can be read through Unsafe; any
            // lookup failure is rethrown unchecked by sneakyThrow.
            DISPOSER_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(ChildDisposer.class.getDeclaredField("_disposer$volatile"));
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public ChildDisposer(AwaitGroup owner, ResumableCall cont) {
        super();
        this.owner = owner;
        this.cont = cont;
    }

    @Override
    public final void onCompletion(Throwable th) {
        if (th != null) {
            ResumableCall call = this.cont;
            // A null token means this resume was not accepted, and the child then does nothing
            // more.
            ResumeToken token = call.tryResume(new FailedResult(th, false), null);
            if (token != null) {
                call.completeResume(token);
                DisposeAllOnCancel disposer = (DisposeAllOnCancel) UnsafeAccess.UNSAFE.getObjectVolatile(this, DISPOSER_OFFSET);
                if (disposer != null) {
                    disposer.disposeAll();
                    return;
                }
                return;
            }
            return;
        }
        // Only the child whose atomic decrement reaches zero builds the result list.
        if (AwaitGroup.NOT_COMPLETED.decrementAndGet(this.owner) == 0) {
            PendingResult[] deferreds = this.owner.deferreds;
            // Values follow the order of owner.deferreds, not the order in which children
            // finished.
            ArrayList results = new ArrayList(deferreds.length);
            for (PendingResult deferred : deferreds) {
                results.add(deferred.completedValue());
            }
            this.cont.resumeWith(results);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
