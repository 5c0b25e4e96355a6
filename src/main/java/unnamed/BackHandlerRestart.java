// Replaces the restart lambda of activity-compose's BackHandler(enabled, onBack) (BackHandlerRestart).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class BackHandlerRestart implements r20 {
    public final boolean enabled;
    public final Function0 onBack;
    public final int changed;

    public BackHandlerRestart(boolean enabled, Function0 onBack, int changed) {
        this.enabled = enabled;
        this.onBack = onBack;
        this.changed = changed;
    }

    @Override
    public Object g(Object composer, Object changed) {
        ComicsUi.backHandler(enabled, onBack, (Composer) composer, kq.L(this.changed | 1));
        return UnitValue.INSTANCE;
    }
}
