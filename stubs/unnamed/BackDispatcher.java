// Replaces AndroidX's OnBackPressedDispatcher (BackDispatcher): the last enabled callback added gets the back press.
package unnamed;

import java.util.ArrayList;

public final class BackDispatcher {
    private final ArrayList<BackCallback> callbacks = new ArrayList<>();
    /** The navigation-event dispatcher in front of this one, as a state. */
    public final SnapshotMutableStateImpl dispatcherState = new SnapshotMutableStateImpl(new NavEventDispatcher(this), SharedMarker.EQUALITY_POLICY);

    public void addCallback(BackCallback callback) {
        callbacks.add(callback);
    }

    public void removeCallback(BackCallback callback) {
        callbacks.remove(callback);
    }

    /** Hands the press to the newest enabled callback; false when none took it. */
    public boolean onBackPressed() {
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            BackCallback callback = callbacks.get(i);
            if (callback.enabled) {
                callback.handleOnBackPressed();
                return true;
            }
        }
        return false;
    }
}
