// Replaces Compose's mutableStateOf as PanelComposables names it (StateFactory).
package unnamed;

public final class StateFactory {
    public static SnapshotMutableStateImpl mutableState(Object value) {
        return ComposeStates.mutable(value);
    }
}
