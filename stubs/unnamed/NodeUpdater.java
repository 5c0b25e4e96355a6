// Replaces Compose's Updater.set helpers as ScreenContent and SettingsSectionContent name them (NodeUpdater); see ComposeHelpers.
package unnamed;

public final class NodeUpdater {
    public static void set(Object setter, Composer composer, Object value) {
        ComposeHelpers.updateNode(setter, composer, value);
    }

    public static void update(Object setter, Composer composer, Object value) {
        ComposeHelpers.updateNode(setter, composer, value);
    }

    public static void syncKeyHash(Composer composer) {
        ComposeHelpers.setCompositeHash(composer);
    }

    public static void applyCompositeKey(Composer composer) {
        ComposeHelpers.setCompositeHash(composer);
    }
}
