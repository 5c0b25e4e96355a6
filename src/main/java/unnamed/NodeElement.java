/*
 * Element that creates an ElementNode carrying a name, spec and mode, and later copies those same
 * three values onto an existing node in update. equals and hashCode cover the same three values.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

final class NodeElement extends ElementBase {
    public final NodeKey name;
    public final NodeSpec spec;
    public final NodeMode mode;

    public NodeElement(NodeKey name, NodeSpec label, NodeMode mode) {
        this.name = name;
        this.spec = label;
        this.mode = mode;
    }

    @Override
    public final NodeBase create() {
        // create and update must write the same fields; a new field belongs in both and in equals
        // and hashCode.
        ElementNode node = new ElementNode();
        node.name = this.name;
        node.spec = this.spec;
        node.mode = this.mode;
        return node;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof NodeElement)) {
            NodeElement other = (NodeElement) obj;
            NodeKey otherName = other.name;
            // name and spec go through null-tolerant equality, while mode is compared by identity.
            if (Intrinsics.areEqual(this.name, otherName) && Intrinsics.areEqual(this.spec, other.spec) && this.mode == other.mode) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void update(NodeBase target) {
        ElementNode node = (ElementNode) target;
        node.name = this.name;
        node.spec = this.spec;
        node.mode = this.mode;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.name.hashCode() * 31;
        // The hash is built by multiplying by 31 and adding each part in turn, with a constant
        // false folded in after spec.
        return this.mode.hashCode() + DataHelpers.mixBoolean((this.spec.hashCode() + hashCode) * 31, 31, false);
    }
}
