package unnamed;

/** Recomposes ComicsUi.showProgressIndicator with the same arguments. */
public final class ProgressRestart implements r20 {
    public final float progress;
    public final Modifier modifier;
    public final int changed;

    public ProgressRestart(float progress, Modifier modifier, int changed) {
        this.progress = progress;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object g(Object composer, Object changed) {
        ComicsUi.showProgressIndicator(progress, modifier, (Composer) composer, kq.L(this.changed | 1));
        return UnitValue.INSTANCE;
    }
}
