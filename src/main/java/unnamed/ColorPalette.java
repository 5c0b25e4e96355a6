package unnamed;

/**
 * The app's colour palette, top of its chain of names (ColorPalette ← Palette ← AppPalette ← AppTheme ← ThemePalette ←
 * PresetTheme); each name declares the fields its readers use, all set from the same values. The colours c come in the
 * order of ThemePalette's constructor: 0 background, 1 surface (cards), 2 surface variant (tracks, switched-off
 * switches), 3 outline, 4 primary text, 5 secondary text, 6 muted text, 7 accent, 8 accent container (an active chip),
 * 9 on-accent, 10 the second accent (the palette's second swatch).
 * Here, as the Eden panel reads it: the track, the primary, secondary and muted text, and the accent.
 */
public class ColorPalette {
    public final long trackColor;
    public final long primaryTextColor;
    public final long secondaryTextColor;
    public final long mutedTextColor;
    public final long accentColor;

    /**
     * Only indices 2, 4, 5, 6 and 7 are read, so c needs at least eight entries. Id, name and dark
     * are not kept at this level.
     */
    public ColorPalette(String id, String name, boolean dark, long[] c) {
        this.trackColor = c[2];
        this.primaryTextColor = c[4];
        this.secondaryTextColor = c[5];
        this.mutedTextColor = c[6];
        this.accentColor = c[7];
    }
}
