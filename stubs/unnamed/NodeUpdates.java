// Replaces Compose UI's DrawModifierNode.invalidateDraw (NodeUpdates.invalidate): the node is drawn again.
package unnamed;

public final class NodeUpdates {
    public static void invalidate(Object node) {
        // The node argument is ignored here, unlike invalidateDraw, which redraws only that node.
        Recomposer.invalidate();
    }
}
