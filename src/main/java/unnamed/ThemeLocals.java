package unnamed;

/** The app's composition locals of the theme: the palette that the screens are drawn with, under both its names. */
public final class ThemeLocals {
    public static final ProvidableLocal THEME = new ProvidableLocal(null, 0);
    /**
     * ThemeWrapper gives both the same palette, so either can be read.
     */
    public static final ProvidableLocal LOCAL_PALETTE = new ProvidableLocal(null, 0);
}
