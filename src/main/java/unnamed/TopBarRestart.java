/*
 * Lets the composer redraw ComicsUi.showActionButton with the label, back callback, actions,
 * content and flags captured at construction. Only the composer argument of invoke is used; the
 * saved changed value, with its lowest bit set and passed through ResultUtils.updateChangedFlags,
 * replaces the int the composer supplies. The defaults mask goes through untouched.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;

/** Recomposes ComicsUi.showActionButton with the same arguments. */
public final class TopBarRestart implements Function2<Object, Object, Object> {
    public final String label;
    public final Function0 onBack;
    public final Function3 actions;
    public final ComposableBlock content;
    public final int changed;
    public final int defaults;

    public TopBarRestart(String label, Function0 onBack, Function3 actions, ComposableBlock content, int changed, int defaults) {
        this.label = label;
        this.onBack = onBack;
        this.actions = actions;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The composer argument arrives as Object and is cast to Composer, so any other type fails
        // here with a ClassCastException.
        ComicsUi.showActionButton(label, onBack, actions, content, (Composer) composer, ResultUtils.updateChangedFlags(this.changed | 1), defaults);
        return UnitValue.INSTANCE;
    }
}
