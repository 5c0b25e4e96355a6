package unnamed;

/**
 * A palette the app can be drawn with: id, name, whether it is dark, and its eleven colours (packed colour longs, see
 * {@link ColorPalette} for their roles).
 */
public class ThemePalette extends AppTheme {
    public final boolean dark;

    public ThemePalette(String id, String name, boolean dark, long background, long surface, long surfaceVariant, long outline,
            long textPrimary, long textSecondary, long textMuted, long accent, long accentContainer, long onAccent,
            long secondAccent) {
        // The array's order gives each colour its role; reordering these arguments shifts the
        // roles with them.
        super(id, name, dark, new long[] {background, surface, surfaceVariant, outline, textPrimary, textSecondary, textMuted,
                accent, accentContainer, onAccent, secondAccent});
        this.dark = dark;
    }
}
