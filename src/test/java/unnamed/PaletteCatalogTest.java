/*
 * Checks that every catalogue entry resolves back to itself by id, that some keys map onto another
 * palette, and that unknown, null and other keys fall back to the light or dark system palette
 * according to the dark flag. For each colour preset it checks that the dark flag agrees with
 * whether the background's luminance is under 0.5. It also checks that the text colours reach a
 * minimum contrast ratio against each surface they are drawn on.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** J43, J44: the theme key kept in the settings picks the palette; every preset keeps its text readable. */
public class PaletteCatalogTest {
    @Test
    public void themeKeyResolvesToAPalette() {
        for (Object entry : PaletteCatalog.entries) {
            assertSame(entry, PaletteCatalog.resolve(((Palette) entry).id, true));
        }
        // The exact count pins the catalogue's size, so adding or removing a palette means
        // changing this number.
        assertEquals(29, PaletteCatalog.entries.size());
        assertEquals("morning", PaletteCatalog.resolve("frost", false).id);
        assertEquals("amethyst", PaletteCatalog.resolve("plum", true).id);
        ThemePalette light = PaletteCatalog.resolve("system", false);
        ThemePalette dark = PaletteCatalog.resolve("system", true);
        assertFalse(light.dark);
        assertTrue(dark.dark);
        assertSame(dark, PaletteCatalog.resolve("redeem", true));
        assertSame(light, PaletteCatalog.resolve("no-such-palette", false));
        assertSame(dark, PaletteCatalog.resolve(null, true));
    }

    @Test
    public void everyPresetKeepsItsTextReadable() {
        for (Object preset : ColorPresets.presets) {
            ThemePalette p = (ThemePalette) preset;
            assertEquals(p.id, ColorPresets.luminance(p.background) < 0.5f, p.dark);
            for (long surface : new long[] {p.background, p.surface, p.surfaceVariant}) {
                assertReadable(p.id, p.textPrimary, surface, 4.5f);
                assertReadable(p.id, p.textSecondary, surface, 4.5f);
                assertReadable(p.id, p.textMuted, surface, 3.0f);
            }
            assertReadable(p.id, p.textPrimary, p.accentContainer, 4.5f);
            assertReadable(p.id, p.onAccent, p.accent, 4.5f);
        }
    }

    private static void assertReadable(String id, long text, long surface, float min) {
        float a = ColorPresets.luminance(text) + 0.05f;
        float b = ColorPresets.luminance(surface) + 0.05f;
        // Lighter over darker, each luminance plus 0.05, so the order of text and surface doesn't
        // matter; with luminances 1 and 0 the ratio is 1.05 / 0.05 = 21.
        float ratio = Math.max(a, b) / Math.min(a, b);
        assertTrue(id + ": contrast " + ratio + " under " + min, ratio >= min);
    }
}
