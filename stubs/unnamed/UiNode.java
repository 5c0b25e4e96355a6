// Replaces the merged base of Compose UI nodes (UiNode): LayoutNode's owner, Modifier.Node's attach callbacks and ComposeUiNode's companion.
package unnamed;

public abstract class UiNode {
    public static final UiNodeCompanionHolder COMPANION = UiNodeCompanionHolder.INSTANCE;

    public NodeOwner owner;

    public void onActivate() {
    }

    public void onDeactivate() {
    }
}
