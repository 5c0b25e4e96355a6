// Replaces Compose's Owner (AndroidComposeView) of a LayoutNode (NodeOwner).
package unnamed;

public interface NodeOwner {
}
