// Replaces Compose's Updater.set for emitting layout nodes (ComposeHelpers, NodeHelpers, NodeUpdater) and View.getParent.
package unnamed;

import android.view.View;
import android.view.ViewParent;

public final class ComposeHelpers {
    /** Sets a property of the current node: setter is a function of (node, value). */
    public static void updateNode(Object setter, Composer composer, Object value) {
        // The setter is applied on every pass. Compose's Updater.set applies it only when
        // inserting or when the value changed.
        composer.apply(value, setter);
    }

    /** The node's composite key hash is set by its SET_KEY_HASH setter; nothing is left to do. */
    public static void setCompositeHash(Composer composer) {
    }

    public static ViewParent parentOf(View view) {
        return view.getParent();
    }
}
