package unnamed;

/** Recomposes ComicsUi.showActionButton with the same arguments. */
public final class TopBarRestart implements r20 {
    public final String label;
    public final Fn0 onBack;
    public final Fn3 actions;
    public final ComposableBlock content;
    public final int changed;
    public final int defaults;

    public TopBarRestart(String label, Fn0 onBack, Fn3 actions, ComposableBlock content, int changed, int defaults) {
        this.label = label;
        this.onBack = onBack;
        this.actions = actions;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object g(Object composer, Object changed) {
        ComicsUi.showActionButton(label, onBack, actions, content, (Composer) composer, kq.L(this.changed | 1), defaults);
        return UnitValue.INSTANCE;
    }
}
