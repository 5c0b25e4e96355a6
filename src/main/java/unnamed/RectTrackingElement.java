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
            job.initParentJob(null);
            this.coroutine = job;
            AwaitFirstLayoutNode node = this.ownerNode;
            // Registration happens only on the call that creates the job. If ownerNode is null or
            // its isAttached flag is false at that moment, no listener is ever registered, because later
            // calls find coroutine already set.
            if (node != null && node.isAttached) {
                RectTrackingElement element = node.element;
                RectTrackingCallback onRectChanged = new RectTrackingCallback(node, element, (byte) 3);
                LayoutNode layoutNode = NodeTraversal.requireLayoutNode(node);
                int nodeId = layoutNode.semanticsId;
                RectManager rectManager = ((AndroidComposeView) LayoutNodeKt.requireOwner(layoutNode)).getRectManager();
                ThrottledCallbacks listeners = rectManager.throttledCallbacks;
                listeners.getClass();
                MutableIntObjectMap listenerMap = listeners.rectChangedMap;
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
                        ThrottledCallbackEntry next = last.next;
                        if (next == null) {
                            break;
                        }
                        last = next;
                    }
                    last.next = listener;
                }
                LayoutNode parentLayoutNode = NodeTraversal.requireLayoutNode(node.node);
                if (parentLayoutNode.rectListIndex != -4) {
                    RectList rects = rectManager.rects;
                    int index = rectManager.indexOf(parentLayoutNode);
                    long[] values = (long[]) rects.items;
                    int flagIndex = index + 2;
                    values[flagIndex] = values[flagIndex] & 0x6fffffffffffffffL | 0x9000000000000000L;
                }
                rectManager.isDirty = true;
                rectManager.scheduleCallbacks();
                // The owner node keeps a reference to the listener it registered.
                node.rectListener = listener;
            }
        }
        Object result;
        while (true) {
            Object state = job.state();
            if (!(state instanceof Incomplete)) {
                if (state instanceof FailedJobState) {
                    // A FailedJobState carries a throwable, which is rethrown unchanged.
                    throw sneakyThrow(((FailedJobState) state).cause);
                }
                result = JobSupportHelpers.unboxState(state);
                break;
            }
            // A negative result from startInternal means the state moved on, so the loop reads the state
            // again.
            if (job.startInternal(state) < 0) {
                continue;
            }
            AwaitContinuation continuation = new AwaitContinuation(IntrinsicsKt.intercepted(completion), job);
            continuation.initCancellability();
            DisposeHandle handle = JobCompletions.invokeOnCompletion(job, true, new ResumeAwaitOnCompletion(continuation));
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
