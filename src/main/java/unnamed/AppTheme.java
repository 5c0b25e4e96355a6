package unnamed;

/** The palette as the shared widgets read it (ThemeLocals.THEME): surfaces, outline, the three text colours, accents. */
public class AppTheme extends AppPalette {
    public final long surface;
    public final long surfaceVariant;
    public final long outline;
    public final long textPrimary;
    public final long textSecondary;
    public final long textMuted;
    public final long accentContainer;
    public final long onAccent;

    public AppTheme(String id, String name, boolean dark, long[] c) {
        super(id, name, dark, c);
        // Several fields repeat values under other names: surface is c[1] like cardSurface, and
        // surfaceVariant is c[2] like mutedSurface. Because onAccent reads c[9], c needs at least
        // ten entries.
        this.surface = c[1];
        this.surfaceVariant = c[2];
        this.outline = c[3];
        this.textPrimary = c[4];
        this.textSecondary = c[5];
        this.textMuted = c[6];
        this.accentContainer = c[8];
        this.onAccent = c[9];
    }
}
