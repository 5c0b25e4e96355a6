// Replaces Compose's ComposeUiNode.Companion (UiNodeCompanionHolder).
package unnamed;

public final class UiNodeCompanionHolder {
    public static final UiNodeCompanionHolder INSTANCE = new UiNodeCompanionHolder();
}
