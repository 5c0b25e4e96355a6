// Replaces the restart lambda of activity-compose's BackHandler(enabled, onBack) (BackHandlerRestart).
package unnamed;

public final class BackHandlerRestart implements r20 {
    public final boolean enabled;
    public final Fn0 onBack;
    public final int changed;

    public BackHandlerRestart(boolean enabled, Fn0 onBack, int changed) {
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
