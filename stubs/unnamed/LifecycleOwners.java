// Replaces AndroidX's ViewTreeLifecycleOwner (LifecycleOwners.find).
package unnamed;

import android.view.View;

public final class LifecycleOwners {
    public static Object find(View view) {
        return ViewTrees.find(view, ca.dravefen.funnies.R.id.view_tree_lifecycle_owner);
    }
}
