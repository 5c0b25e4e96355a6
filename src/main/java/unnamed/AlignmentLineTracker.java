package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Tracks alignment line values for one node. Type 0 reads each coordinator directly; any other
 * type reads through R0. Calling getClass on a null R0 result throws a NullPointerException.
 */
public final class AlignmentLineTracker {
    public final HashMap values;
    public boolean dirty;
    public boolean invalidateOnChange;
    public boolean relayoutOnChange;
    public t2 cachedParent;
    public final byte type;
    public final t2 node;

    public AlignmentLineTracker(t2 boundsNode, byte type) {
        this.type = type;
        this.node = boundsNode;
        this.dirty = true;
        this.values = new HashMap();
    }

    /**
     * The map is cleared first, so lines that are no longer reported do not linger. The node's own
     * map is added last, and putAll overwrites any collected value for the same line.
     */
    public final void snapshotValues() {
        HashMap values = this.values;
        values.clear();
        l collector = new l(this, (byte) 3);
        t2 boundsNode = this.node;
        boundsNode.i(collector);
        values.putAll(mapFor(boundsNode.o()));
        this.dirty = false;
    }

    public final boolean hasParent() {
        resolveParent();
        return this.cachedParent != null;
    }

    public final boolean hasPendingChange() {
        return this.invalidateOnChange || this.relayoutOnChange;
    }

    /**
     * With a pending change, the node becomes its own cachedParent. Otherwise it takes the parent
     * tracker's cachedParent if that one has a pending change. Failing that, a non-pending
     * previous owner is re-resolved through its own parent's tracker and may become null. With no
     * parent, or a null or pending previous owner, cachedParent is left unchanged.
     */
    public final void resolveParent() {
        boolean pending = hasPendingChange();
        t2 owner = this.node;
        if (!pending) {
            t2 parent = owner.p();
            if (parent == null) {
                return;
            }
            owner = parent.a().cachedParent;
            if (owner == null || !owner.a().hasPendingChange()) {
                t2 previous = this.cachedParent;
                if (previous == null || previous.a().hasPendingChange()) {
                    return;
                }
                t2 previousParent = previous.p();
                if (previousParent != null) {
                    AlignmentLineTracker tracker = previousParent.a();
                    if (tracker != null) {
                        tracker.resolveParent();
                    }
                }
                t2 updatedParent = previous.p();
                if (updatedParent != null) {
                    AlignmentLineTracker tracker = updatedParent.a();
                    if (tracker != null) {
                        owner = tracker.cachedParent;
                    } else {
                        owner = null;
                    }
                } else {
                    owner = null;
                }
            }
        }
        this.cachedParent = owner;
    }

    /**
     * Marks every tracker up to the root as dirty, one call per level. The root sets its flag and
     * returns without calling Y or requestLayout.
     */
    public final void markDirty() {
        this.dirty = true;
        t2 boundsNode = this.node;
        t2 parent = boundsNode.p();
        if (parent == null) {
            return;
        }
        if (this.invalidateOnChange) {
            boundsNode.Y();
        }
        if (this.relayoutOnChange) {
            boundsNode.requestLayout();
        }
        parent.a().markDirty();
    }

    public final int valueFor(aq0 coordinator, p2 line) {
        switch (this.type) {
            case 0:
                return coordinator.s0(line);
            default:
                {
                    wj0 lookahead = coordinator.R0();
                    lookahead.getClass();
                    return lookahead.s0(line);
                }
        }
    }

    public final Map mapFor(aq0 coordinator) {
        switch (this.type) {
            case 0:
                return coordinator.A0().a();
            default:
                {
                    yj0 lookahead = coordinator.R0();
                    lookahead.getClass();
                    return lookahead.A0().a();
                }
        }
    }

    /**
     * The value is written into both halves of a packed long as float bits. For example, 10 gives
     * the bits of 10.0f in the high half and in the low half.
     */
    public final void updateValue(p2 line, int value, aq0 coordinator) {
        float start = value;
        long startX = Float.floatToRawIntBits(start);
        long startY = Float.floatToRawIntBits(start);
        long high = startX << 32;
        long low = startY & 0xffffffffL;
        // Walk up the coordinator chain, translating the packed offset until the bounds node is reached.
        while (true) {
            long offset = high | low;
            while (true) {
                switch (this.type) {
                    case 0:
                        {
                            vt0 layer = coordinator.Y;
                            if (layer != null) {
                                p40 layerImpl = (p40) layer;
                                float[] matrix = layerImpl.b();
                                if (!layerImpl.x) {
                                    offset = el0.b(offset, matrix);
                                }
                            }
                            offset = kq.B(offset, coordinator.K);
                            break;
                        }
                    default:
                        {
                            yj0 lookahead = coordinator.R0();
                            lookahead.getClass();
                            long lookaheadPosition = lookahead.A;
                            long x = Float.floatToRawIntBits((int) (lookaheadPosition >> 32));
                            offset = wq0.f(Float.floatToRawIntBits((int) (lookaheadPosition & 0xffffffffL)) & 0xffffffffL | x << 32, offset);
                            break;
                        }
                }
                coordinator = coordinator.B;
                coordinator.getClass();
                // The walk stops at node.o(). An intermediate coordinator that reports the line
                // restarts the translation from its own value, and climbing continues from there.
                if (!coordinator.equals(this.node.o())) {
                    if (mapFor(coordinator).containsKey(line)) {
                        float lineValue = valueFor(coordinator, line);
                        long lineX = Float.floatToRawIntBits(lineValue);
                        long lineY = Float.floatToRawIntBits(lineValue);
                        high = lineX << 32;
                        low = lineY & 0xffffffffL;
                        break;
                    }
                    continue;
                }
                // w50 lines round the low half and all other lines round the high half. For
                // example, high 3.0f and low 7.6f give 8 for a w50 line and 3 otherwise.
                int rounded = Math.round(line instanceof w50 ? Float.intBitsToFloat((int) (offset & 0xffffffffL))
                        : Float.intBitsToFloat((int) (offset >> 32)));
                HashMap values = this.values;
                // An existing value is merged with the new one through line.a.g rather than
                // overwritten.
                if (values.containsKey(line)) {
                    int previous = ((Number) al0.L(line, values)).intValue();
                    w50 horizontalLine = s2.a;
                    rounded = ((Number) line.a.g(previous, rounded)).intValue();
                }
                values.put(line, rounded);
                return;
            }
        }
    }
}
