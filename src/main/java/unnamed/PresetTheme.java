package unnamed;

/**
 * A palette made from two seed colours (ARGB values): the page, and the ink that is also the accent. It is dark when the
 * page is darker than the ink. The surfaces blend the page a little toward the ink; the secondary and muted text blend the
 * ink toward the page, as far as they stay readable on the surfaces (contrast 4.5 for secondary, 3 for muted text, against
 * the surface variant, the background nearest to the ink).
 */
public final class PresetTheme extends ThemePalette {
    public PresetTheme(String id, String name, long page, long ink) {
        // Dark when the page is less luminous than the ink. The surfaces are the page moved 5%,
        // 12% and 25% toward the ink.
        super(id, name, ColorPresets.luminance(ColorFactories.ofArgbLong(page)) < ColorPresets.luminance(ColorFactories.ofArgbLong(ink)), ColorFactories.ofArgbLong(page), mix(page, ink, 0.05f),
                mix(page, ink, 0.12f), mix(page, ink, 0.25f), ColorFactories.ofArgbLong(ink), text(page, ink, 0.28f, 4.5f), text(page, ink, 0.45f, 3.0f),
                ColorFactories.ofArgbLong(ink), mix(page, ink, 0.2f), ColorFactories.ofArgbLong(page), mix(ink, page, 0.55f));
    }

    private static long mix(long from, long to, float fraction) {
        return ColorPresets.lerpColor(ColorFactories.ofArgbLong(from), ColorFactories.ofArgbLong(to), fraction);
    }

    /** The ink blended toward the page by fraction, or less, until its contrast on the surface variant reaches min. */
    private static long text(long page, long ink, float fraction, float min) {
        long surfaceVariant = mix(page, ink, 0.12f);
        // Example: starting at 0.28 it tries 0.23, 0.18 and so on down to about 0.03. The step
        // after that is at or below 0, and gives the plain ink, since mixing at 0 is the ink
        // itself.
        for (float f = fraction; ; f -= 0.05f) {
            long color = mix(ink, page, Math.max(f, 0.0f));
            // Once f reaches 0 the loop returns even below min, so it always ends.
            if (f <= 0.0f || contrast(color, surfaceVariant) >= min) {
                return color;
            }
        }
    }

    /** The WCAG contrast ratio of two colours, 1 to 21. */
    static float contrast(long a, long b) {
        // Example: luminances 1 and 0 give 1.05 / 0.05 = 21; equal colours give 1.
        float la = ColorPresets.luminance(a) + 0.05f;
        float lb = ColorPresets.luminance(b) + 0.05f;
        return Math.max(la, lb) / Math.min(la, lb);
    }
}
