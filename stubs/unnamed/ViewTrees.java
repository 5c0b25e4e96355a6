// Replaces AndroidX's ViewTree owner lookups: the nearest view up the tree that holds an owner under a tag.
package unnamed;

import android.view.View;
import android.view.ViewParent;

public final class ViewTrees {
    public static Object find(View view, int tag) {
        for (View v = view; v != null; ) {
            Object owner = v.getTag(tag);
            if (owner != null) {
                return owner;
            }
            ViewParent parent = v.getParent();
            v = parent instanceof View ? (View) parent : null;
        }
        return null;
    }
}
