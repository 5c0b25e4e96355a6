/*
 * Gathers the integer positions of alignment lines for one node into a map, and keeps its dirty
 * state and the nearest ancestor with a pending change. snapshotValues rebuilds the map by handing
 * each child owner a collector bound to this tracker, then copying the node's own
 * inner-coordinator entries. updateValue carries one line's value from a lower coordinator up the
 * wrappedBy chain to the node, rounds it and stores it. markDirty climbs the parent chain, and
 * resolveParent refreshes cachedParent from the node's flags and its parent's tracker.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import kotlin.collections.MapsKt;

/**
 * Tracks alignment line values for one node. Type 0 reads each coordinator directly; any other
 * type reads through lookaheadDelegate(). Calling getClass on a null lookaheadDelegate() result throws a NullPointerException.
 */
public final class AlignmentLineTracker {
    /**
     * Maps each AlignmentLine to its int position in the node's space; snapshotValues rebuilds it
     * and updateValue adds to it.
     */
    public final HashMap values;
    /**
     * True from construction and after markDirty; only snapshotValues sets it back to false.
     */
    public boolean dirty;
    /**
     * When set, markDirty calls layoutChildren on the node; either this flag or relayoutOnChange
     * makes hasPendingChange true.
     */
    public boolean invalidateOnChange;
    /**
     * When set, markDirty calls requestLayout on the node.
     */
    public boolean relayoutOnChange;
    /**
     * Written only by resolveParent: the node itself when its own flags are set, otherwise a value
     * taken from an ancestor's tracker, and it may stay null.
     */
    public AlignmentLinesOwner cachedParent;
    /**
     * Selects direct reads for 0 and lookahead reads for any other value in valueFor, mapFor and
     * updateValue.
     */
    public final byte type;
    public final AlignmentLinesOwner node;

    public AlignmentLineTracker(AlignmentLinesOwner boundsNode, byte type) {
        this.type = type;
        this.node = boundsNode;
        this.dirty = true;
        this.values = new HashMap();
    }

    /**
     * Clearing first drops lines that are no longer reported. The node's own entries are copied
     * after the children, so for a line already present the inner coordinator's value replaces it,
     * and dirty is cleared only after both steps.
     */
    public final void snapshotValues() {
        HashMap values = this.values;
        values.clear();
        AlignmentLineCollector collector = new AlignmentLineCollector(this, (byte) 3);
        AlignmentLinesOwner boundsNode = this.node;
        boundsNode.forEachChildAlignmentLinesOwner(collector);
        values.putAll(mapFor(boundsNode.innerCoordinator()));
        this.dirty = false;
    }

    /**
     * Refreshes cachedParent first, so the answer reflects the current flags rather than an old
     * cache.
     */
    public final boolean hasParent() {
        resolveParent();
        return this.cachedParent != null;
    }

    public final boolean hasPendingChange() {
        return this.invalidateOnChange || this.relayoutOnChange;
    }

    /**
     * With a flag set, cachedParent becomes this node. Otherwise it becomes the parent's cached
     * owner when that owner is pending; if not, an absent or pending previous value is kept, and
     * any other previous value is replaced by what its parent's tracker resolves to.
     */
    public final void resolveParent() {
        boolean pending = hasPendingChange();
        AlignmentLinesOwner owner = this.node;
        if (!pending) {
            AlignmentLinesOwner parent = owner.parentAlignmentLinesOwner();
            // At the root with no pending change, the cached value is left unchanged.
            if (parent == null) {
                return;
            }
            owner = parent.alignmentLines().cachedParent;
            if (owner == null || !owner.alignmentLines().hasPendingChange()) {
                AlignmentLinesOwner previous = this.cachedParent;
                if (previous == null || previous.alignmentLines().hasPendingChange()) {
                    return;
                }
                AlignmentLinesOwner previousParent = previous.parentAlignmentLinesOwner();
                if (previousParent != null) {
                    AlignmentLineTracker tracker = previousParent.alignmentLines();
                    if (tracker != null) {
                        // The previous owner's parent tracker is resolved first, so the
                        // cachedParent read from it below is current.
                        tracker.resolveParent();
                    }
                }
                AlignmentLinesOwner updatedParent = previous.parentAlignmentLinesOwner();
                if (updatedParent != null) {
                    AlignmentLineTracker tracker = updatedParent.alignmentLines();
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
     * Recursion climbs one tracker per ancestor, so every tracker up to the root is marked dirty;
     * the root only sets dirty, since with no parent the flags are not acted on.
     */
    public final void markDirty() {
        this.dirty = true;
        AlignmentLinesOwner boundsNode = this.node;
        AlignmentLinesOwner parent = boundsNode.parentAlignmentLinesOwner();
        if (parent == null) {
            return;
        }
        if (this.invalidateOnChange) {
            boundsNode.layoutChildren();
        }
        if (this.relayoutOnChange) {
            boundsNode.requestLayout();
        }
        parent.alignmentLines().markDirty();
    }

    /**
     * Reads the line's position on the given coordinator, through its lookahead delegate unless
     * type is 0.
     */
    public final int valueFor(NodeCoordinator coordinator, AlignmentLine line) {
        switch (this.type) {
            case 0:
                return coordinator.get(line);
            default:
                {
                    LookaheadCapablePlaceable lookahead = coordinator.lookaheadDelegate();
                    lookahead.getClass();
                    return lookahead.get(line);
                }
        }
    }

    /**
     * Returns the whole alignment-line map of the coordinator's measure result; updateValue uses
     * it to test whether a coordinator reports a line.
     */
    public final Map mapFor(NodeCoordinator coordinator) {
        switch (this.type) {
            case 0:
                return coordinator.measureResult().a();
            default:
                {
                    LookaheadDelegate lookahead = coordinator.lookaheadDelegate();
                    lookahead.getClass();
                    return lookahead.measureResult().a();
                }
        }
    }

    /**
     * coordinator must lie below node.innerCoordinator() in the wrappedBy chain, because the walk
     * ends only there and a null wrappedBy throws at getClass.
     */
    public final void updateValue(AlignmentLine line, int value, NodeCoordinator coordinator) {
        float start = value;
        // The value goes into both halves as float bits, so 5 becomes the offset (5.0f, 5.0f);
        // only one half is read at the end.
        long startX = Float.floatToRawIntBits(start);
        long startY = Float.floatToRawIntBits(start);
        long high = startX << 32;
        // Masking keeps the sign extension of the int bits out of the high half.
        long low = startY & 0xffffffffL;
        // Walk up the coordinator chain, translating the packed offset until the bounds node is reached.
        while (true) {
            long offset = high | low;
            while (true) {
                switch (this.type) {
                    case 0:
                        {
                            OwnedLayer layer = coordinator.layer;
                            if (layer != null) {
                                GraphicsLayerOwnerLayer layerImpl = (GraphicsLayerOwnerLayer) layer;
                                float[] matrix = layerImpl.b();
                                // The layer matrix is applied only when the layer's x flag is
                                // false; coordinator.position is then combined through
                                // plusIntOffset either way.
                                if (!layerImpl.x) {
                                    offset = MatrixKt.b(offset, matrix);
                                }
                            }
                            offset = kq.plusIntOffset(offset, coordinator.position);
                            break;
                        }
                    default:
                        {
                            LookaheadDelegate lookahead = coordinator.lookaheadDelegate();
                            lookahead.getClass();
                            long lookaheadPosition = lookahead.position;
                            // The lookahead position holds two ints; each is converted to float
                            // bits and packed the same way before Offset.f combines it with the
                            // running offset.
                            long x = Float.floatToRawIntBits((int) (lookaheadPosition >> 32));
                            offset = Offset.f(Float.floatToRawIntBits((int) (lookaheadPosition & 0xffffffffL)) & 0xffffffffL | x << 32, offset);
                            break;
                        }
                }
                // The walk moves one coordinator outward before each stop test.
                coordinator = coordinator.wrappedBy;
                coordinator.getClass();
                // The walk stops at node.innerCoordinator(). An intermediate coordinator that reports the line
                // restarts the translation from its own value, and climbing continues from there.
                if (!coordinator.equals(this.node.innerCoordinator())) {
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
                // HorizontalAlignmentLine lines round the low half and all other lines round the high half. For
                // example, high 3.0f and low 7.6f give 8 for a HorizontalAlignmentLine line and 3 otherwise.
                int rounded = Math.round(line instanceof HorizontalAlignmentLine ? Float.intBitsToFloat((int) (offset & 0xffffffffL))
                        : Float.intBitsToFloat((int) (offset >> 32)));
                HashMap values = this.values;
                // An existing value is merged with the new one through line.a.invoke rather than
                // overwritten.
                if (values.containsKey(line)) {
                    int previous = ((Number) MapsKt.getValue(values, line)).intValue();
                    HorizontalAlignmentLine horizontalLine = AlignmentLineKt.a;
                    rounded = ((Number) line.a.invoke(previous, rounded)).intValue();
                }
                values.put(line, rounded);
                return;
            }
        }
    }
}
