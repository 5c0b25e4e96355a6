/*
 * Holds a shared default scale state and a lookup that returns a node's owner, throwing
 * IllegalStateException when the node has none.
 */
package unnamed;

public abstract class LayoutNodeSupport {
    public static final ScaleState emptyState = ComposeUtilsKt.defaultScale();

    public static final NodeOwner requireOwner(UiNode node) {
        NodeOwner owner = node.owner;
        if (owner != null) {
            return owner;
        }
        throw new IllegalStateException("LayoutNode should be attached to an owner");
    }
}
