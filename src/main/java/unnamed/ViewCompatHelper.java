/*
 * Single shared instance whose applyToView hands the view to ViewOps.apply.
 */
package unnamed;

import android.view.View;

public final class ViewCompatHelper {
    public static final ViewCompatHelper instance = new ViewCompatHelper();

    public final void applyToView(View view) {
        ViewOps.apply(view);
    }
}
