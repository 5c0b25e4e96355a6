package unnamed;

public final class AttachedNodeDelegate extends oq implements ll, qi1 {
    public cn1 owner;
    public hk1 layoutState;
    public ik1 modifierState;
    public ln measureHelper;
    public oe1 measurePolicy;
    public q21 currentState;
    public final hr lazyCache = nd1.b(new s51(this, (byte) 10));

    public AttachedNodeDelegate(cn1 owner, hk1 layoutState, ik1 modifierState, ln measureHelper) {
        this.owner = owner;
        this.layoutState = layoutState;
        this.modifierState = modifierState;
        this.measureHelper = measureHelper;
        this.currentState = q21.e;
    }

    @Override
    public final void D0() {
        // Attaching makes the owner point back at this delegate, and detaching clears that link,
        // so the owner never keeps a reference to a detached delegate.
        cn1 node = this.owner;
        node.c = bn1.Attached;
        node.b = this;
    }

    @Override
    public final void E0() {
        cn1 node = this.owner;
        node.c = bn1.Detached;
        node.b = null;
    }

    @Override
    public final long h(xb0 coordinates) {
        return n(coordinates).d();
    }

    // While attached, caches the last non-null bounds reported by the helper.
    @Override
    public final q21 n(xb0 coordinates) {
        q21 bounds;
        // When s is false, no new measurement is taken and the last cached bounds are returned.
        // Before any measurement, that is q21.e.
        if (s) {
            bounds = (q21) this.measureHelper.i(coordinates);
            if (bounds == null) {
                bounds = this.currentState;
            }
            this.currentState = bounds;
        } else {
            bounds = this.currentState;
        }
        return bounds;
    }

    @Override
    public final pi1 v0() {
        // The value is created lazily on first access from the s51 factory bound to this delegate.
        return (pi1) this.lazyCache.getValue();
    }
}
