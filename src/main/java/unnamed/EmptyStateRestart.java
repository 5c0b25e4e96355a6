package unnamed;

/** Recomposes ScreenUtils.emptyLibrary with the same arguments. */
public final class EmptyStateRestart implements r20 {
    public final Navigator navigator;
    public final boolean hasSource;
    public final boolean hasDownloads;
    public final int changed;

    public EmptyStateRestart(Navigator navigator, boolean hasSource, boolean hasDownloads, int changed) {
        this.navigator = navigator;
        this.hasSource = hasSource;
        this.hasDownloads = hasDownloads;
        this.changed = changed;
    }

    @Override
    public Object g(Object composer, Object changed) {
        ScreenUtils.emptyLibrary(navigator, hasSource, hasDownloads, (CompositionBuilder) composer, kq.L(this.changed | 1));
        return UnitValue.INSTANCE;
    }
}
