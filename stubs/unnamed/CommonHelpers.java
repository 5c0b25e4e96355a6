// Replaces R8-merged AndroidX and kotlinx helpers (CommonHelpers): ViewTreeViewModelStoreOwner.get and kotlinx.coroutines' SupervisorJob().
package unnamed;

import android.view.View;

public final class CommonHelpers {
    public static Object findViewModelStoreOwner(View view) {
        return ViewTrees.find(view, ca.dravefen.funnies.R.id.view_tree_view_model_store_owner);
    }

    public static JobHandle supervisorJob() {
        return new JobHandleOf(kotlinx.coroutines.SupervisorKt.SupervisorJob(null));
    }
}
