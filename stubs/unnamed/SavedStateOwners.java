// Replaces AndroidX's ViewTreeSavedStateRegistryOwner (SavedStateOwners.find).
package unnamed;

import android.view.View;

public final class SavedStateOwners {
    public static Object find(View view) {
        return ViewTrees.find(view, ca.dravefen.funnies.R.id.view_tree_saved_state_registry_owner);
    }
}
