/*
 * Element that carries one SharedValue into a ValueNode: create builds a new node from it and
 * update pushes it into an existing node, which must be a ValueNode or the cast fails. Equality
 * and hashing depend only on the value, with a null value hashing to 0 and two null values
 * counting as equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

final class ValueElement extends ElementBase {
    public final SharedValue value;

    @Override
    public final NodeBase create() {
        return new ValueNode(this.value, 1, null);
    }

    public ValueElement(SharedValue value) {
        this.value = value;
    }

    @Override
    public final int hashCode() {
        SharedValue value = this.value;
        if (value != null) {
            return value.hashCode();
        }
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValueElement)) {
            return false;
        }
        SharedValue ownValue = this.value;
        SharedValue otherValue = ((ValueElement) obj).value;
        if (Intrinsics.areEqual(ownValue, otherValue)) {
            return true;
        }
        return false;
    }

    @Override
    public final void update(NodeBase node) {
        ((ValueNode) node).setValue(this.value);
    }
}
