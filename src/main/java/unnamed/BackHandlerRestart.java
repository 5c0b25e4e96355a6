// Replaces the restart lambda of activity-compose's BackHandler(enabled, onBack) (BackHandlerRestart).
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Keeps the arguments of one ComicsUi.backHandler call so that call can be made again, unchanged,
 * with a new composer.
 */
public final class BackHandlerRestart implements Function2<Object, Object, Object> {
    public final boolean enabled;
    public final Function0 onBack;
    public final int changed;

    public BackHandlerRestart(boolean enabled, Function0 onBack, int changed) {
        this.enabled = enabled;
        this.onBack = onBack;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The saved flags, with bit 0 set, are passed on; the changed argument of invoke is
        // ignored, and the composer must be a Composer or the cast throws.
        ComicsUi.backHandler(enabled, onBack, (Composer) composer, ResultUtils.updateChangedFlags(this.changed | 1));
        return UnitValue.INSTANCE;
    }
}
