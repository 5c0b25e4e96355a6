// Replaces Compose's Updater.set helpers as ScreenUtils names them (NodeHelpers); see ComposeHelpers.
package unnamed;

import android.view.View;
import android.view.ViewParent;

public final class NodeHelpers {
    public static void applySetter(Object setter, Composer composer, Object value) {
        ComposeHelpers.updateNode(setter, composer, value);
    }

    public static void finishNodeSetup(Composer composer) {
        ComposeHelpers.setCompositeHash(composer);
    }

    public static ViewParent parentOf(View view) {
        return view.getParent();
    }
}
