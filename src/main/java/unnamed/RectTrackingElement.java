package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * equals is identity and hashCode is a constant, so equal elements always share a hash.
 */
public final class RectTrackingElement extends ModifierNodeElement {
    public AwaitFirstLayoutNode ownerNode;
    public CompletableDeferredImpl coroutine;

    @Override // unnamed.ModifierNodeElement
    public final ModifierNode d() {
        return new AwaitFirstLayoutNode(this);
    }

    @Override // unnamed.ModifierNodeElement
    public final boolean equals(Object obj) {
        return obj == this;
    }

    @Override // unnamed.ModifierNodeElement
    public final void f(ModifierNode node) {
        AwaitFirstLayoutNode target = (AwaitFirstLayoutNode) node;
    }

    /**
     * On the first call this creates the ij job and, if the owner node is attached, registers a
     * rect listener for it. It then waits on that job. The result is COROUTINE_SUSPENDED while
     * suspended, and UnitValue.INSTANCE otherwise.
     */
    public final Object g(ContinuationImpl completion) {
        CompletableDeferredImpl job = this.coroutine;
        if (job == null) {
            job = new CompletableDeferredImpl(true);
            job.R(null);
            this.coroutine = job;
            AwaitFirstLayoutNode node = this.ownerNode;
            // Registration happens only on the call that creates the job. If ownerNode is null or
            // its s flag is false at that moment, no listener is ever registered, because later
            // calls find coroutine already set.
            if (node != null && node.s) {
                RectTrackingElement element = node.u;
                RectTrackingCallback onRectChanged = new RectTrackingCallback(node, element, (byte) 3);
                LayoutNode layoutNode = NodeTraversal.requireLayoutNode(node);
                int nodeId = layoutNode.g;
                RectManager rectManager = ((AndroidComposeView) LayoutNodeKt.a(layoutNode)).getRectManager();
                ThrottledCallbacks listeners = rectManager.d;
                listeners.getClass();
                MutableIntObjectMap listenerMap = listeners.a;
                ThrottledCallbackEntry listener = new ThrottledCallbackEntry(listeners, nodeId, node, onRectChanged);
                Object existing = listenerMap.get(nodeId);
                // The first listener for a node id is stored directly in the map. The check below
                // then finds last equal to listener and skips appending it to itself.
                if (existing == null) {
                    listenerMap.set(nodeId, listener);
                    existing = listener;
                }
                // Append the new listener to the end of the chain registered for this node.
                ThrottledCallbackEntry last = (ThrottledCallbackEntry) existing;
                if (last != listener) {
                    while (true) {
                        ThrottledCallbackEntry next = last.d;
                        if (next == null) {
                            break;
                        }
                        last = next;
                    }
                    last.d = listener;
                }
                LayoutNode parentLayoutNode = NodeTraversal.requireLayoutNode(node.f);
                if (parentLayoutNode.l != -4) {
                    RectList rects = rectManager.c;
                    int index = rectManager.d(parentLayoutNode);
                    long[] values = (long[]) rects.b;
                    int flagIndex = index + 2;
                    values[flagIndex] = values[flagIndex] & 0x6fffffffffffffffL | 0x9000000000000000L;
                }
                rectManager.f = true;
                rectManager.j();
                // The owner node keeps a reference to the listener it registered.
                node.t = listener;
            }
        }
        Object result;
        while (true) {
            Object state = job.O();
            if (!(state instanceof Incomplete)) {
                if (state instanceof FailedJobState) {
                    // An lj state carries a throwable, which is rethrown unchanged.
                    throw sneakyThrow(((FailedJobState) state).a);
                }
                result = JobSupportHelpers.E(state);
                break;
            }
            // A negative result from c0 means the state moved on, so the loop reads the state
            // again.
            if (job.c0(state) < 0) {
                continue;
            }
            AwaitContinuation continuation = new AwaitContinuation(IntrinsicsKt.intercepted(completion), job);
            continuation.initCancellability();
            DisposeHandle handle = JobCompletions.E(job, true, new ResumeAwaitOnCompletion(continuation));
            continuation.invokeOnCancellation(new DisposeOnCancel(handle, (byte) 1));
            result = continuation.getResult();
            break;
        }
        if (result == CoroutineState.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }

    @Override // unnamed.ModifierNodeElement
    public final int hashCode() {
        return 234;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
