package unnamed;

/**
 * The app's colour palette, top of its chain of names (ColorPalette ← Palette ← AppPalette ← AppTheme ← ThemePalette ←
 * PresetTheme); each name declares the fields its readers use, all set from the same values. The colours c come in the
 * order of ThemePalette's constructor: 0 background, 1 surface (cards), 2 surface variant (tracks, switched-off
 * switches), 3 outline, 4 primary text, 5 secondary text, 6 muted text, 7 accent, 8 accent container (an active chip),
 * 9 on-accent, 10 the second accent (the palette's second swatch).
 * Here, as the Eden panel reads it: f = track, h = primary text, i = secondary text, j = muted text, k = accent.
 */
public class ColorPalette {
    public final long f;
    public final long h;
    public final long i;
    public final long j;
    public final long k;

    public ColorPalette(String id, String name, boolean dark, long[] c) {
        this.f = c[2];
        this.h = c[4];
        this.i = c[5];
        this.j = c[6];
        this.k = c[7];
    }
}
