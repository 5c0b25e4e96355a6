package unnamed;

/** The palette as Today's screens read it (ThemeLocals.LOCAL_PALETTE): cards, the progress track, text and accent. */
public class AppPalette extends Palette {
    public final long accent;
    public final long background;
    public final long cardSurface;
    public final long mutedSurface;
    public final long secondaryText;

    public AppPalette(String id, String name, boolean dark, long[] c) {
        super(id, name, dark, c);
        // Indices follow ColorPalette's order: 0 background, 1 surface, 2 surface variant, 5
        // secondary text, 7 accent. c needs at least eight entries.
        this.accent = c[7];
        this.background = c[0];
        this.cardSurface = c[1];
        this.mutedSurface = c[2];
        this.secondaryText = c[5];
    }
}
