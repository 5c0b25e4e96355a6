package unnamed;

/**
 * equals is identity and hashCode is a constant, so equal elements always share a hash.
 */
public final class RectTrackingElement extends im0 {
    public ob ownerNode;
    public ij coroutine;

    @Override // unnamed.im0
    public final cm0 d() {
        return new ob(this);
    }

    @Override // unnamed.im0
    public final boolean equals(Object obj) {
        return obj == this;
    }

    @Override // unnamed.im0
    public final void f(cm0 node) {
        ob target = (ob) node;
    }

    /**
     * On the first call this creates the ij job and, if the owner node is attached, registers a
     * rect listener for it. It then waits on that job. The result is COROUTINE_SUSPENDED while
     * suspended, and fp1.a otherwise.
     */
    public final Object g(cn completion) {
        ij job = this.coroutine;
        if (job == null) {
            job = new ij(true);
            job.R(null);
            this.coroutine = job;
            ob node = this.ownerNode;
            // Registration happens only on the call that creates the job. If ownerNode is null or
            // its s flag is false at that moment, no listener is ever registered, because later
            // calls find coroutine already set.
            if (node != null && node.s) {
                RectTrackingElement element = node.u;
                c onRectChanged = new c(node, element, (byte) 3);
                oc0 layoutNode = NodeTraversal.requireLayoutNode(node);
                int nodeId = layoutNode.g;
                s21 rectManager = ((t3) rc0.a(layoutNode)).getRectManager();
                nm1 listeners = rectManager.d;
                listeners.getClass();
                nn0 listenerMap = listeners.a;
                mm1 listener = new mm1(listeners, nodeId, node, onRectChanged);
                Object existing = listenerMap.b(nodeId);
                // The first listener for a node id is stored directly in the map. The check below
                // then finds last equal to listener and skips appending it to itself.
                if (existing == null) {
                    listenerMap.i(nodeId, listener);
                    existing = listener;
                }
                // Append the new listener to the end of the chain registered for this node.
                mm1 last = (mm1) existing;
                if (last != listener) {
                    while (true) {
                        mm1 next = last.d;
                        if (next == null) {
                            break;
                        }
                        last = next;
                    }
                    last.d = listener;
                }
                oc0 parentLayoutNode = NodeTraversal.requireLayoutNode(node.f);
                if (parentLayoutNode.l != -4) {
                    o5 rects = rectManager.c;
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
            if (!(state instanceof z60)) {
                if (state instanceof lj) {
                    // An lj state carries a throwable, which is rethrown unchanged.
                    throw sneakyThrow(((lj) state).a);
                }
                result = zo.E(state);
                break;
            }
            // A negative result from c0 means the state moved on, so the loop reads the state
            // again.
            if (job.c0(state) < 0) {
                continue;
            }
            ja0 continuation = new ja0(tr.E(completion), job);
            continuation.u();
            DisposeHandle handle = js.E(job, true, new z31(continuation));
            continuation.x(new ff(handle, (byte) 1));
            result = continuation.t();
            break;
        }
        if (result == CoroutineState.COROUTINE_SUSPENDED) {
            return result;
        }
        return fp1.a;
    }

    @Override // unnamed.im0
    public final int hashCode() {
        return 234;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
