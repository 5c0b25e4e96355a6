package unnamed;

import java.util.ArrayList;

/**
 * The palettes that Settings › Look lists (ColorPresets' presets, then the rainbow one), and the rule that turns the
 * theme key kept in the settings into the palette that the screens are drawn with.
 */
public final class PaletteCatalog {
    /**
     * A copy of the presets, so appending the rainbow one below leaves ColorPresets.presets as it
     * was.
     */
    public static final ArrayList entries = new ArrayList(ColorPresets.presets);
    /** The plain palettes of "system" (and "redeem"): the rainbow one (greys with a blue accent) and its dark twin. */
    public static final ThemePalette LIGHT = ColorPresets.rainbowPreset;
    public static final ThemePalette DARK = new ThemePalette("system", "Match the phone", true, ColorFactories.ofArgbLong(0xff16181cL),
            ColorFactories.ofArgbLong(0xff1e2126L), ColorFactories.ofArgbLong(0xff2a2e35L), ColorFactories.ofArgbInt(0x1fffffff), ColorFactories.ofArgbLong(0xffe8eaeeL), ColorFactories.ofArgbLong(0xffb3b8c0L), ColorFactories.ofArgbLong(0xff8a909aL),
            ColorFactories.ofArgbLong(0xff7aaaf0L), ColorFactories.ofArgbLong(0xff23344dL), ColorFactories.ofArgbLong(0xff0f1724L), ColorFactories.ofArgbLong(0xffd98a70L));

    static {
        // This runs after the field initializers above, so the rainbow palette is always the last
        // entry and is matched after every preset.
        entries.add(ColorPresets.rainbowPreset);
    }

    /**
     * The palette of a theme key: a palette id, or an old id that ColorPresets.presetPairs maps to one, gives that
     * palette; "system", "redeem" and any other key give the plain dark palette when the system is dark, else the light.
     */
    public static ThemePalette resolve(String key, boolean systemDark) {
        // Old ids are translated first; a key with no mapping is looked up as it is.
        Object id = ColorPresets.presetPairs.get(key);
        if (id == null) {
            id = key;
        }
        // The first entry with a matching id wins.
        for (Object entry : entries) {
            if (((Palette) entry).id.equals(id)) {
                return (ThemePalette) entry;
            }
        }
        // No entry matched, so the system's darkness picks the plain palette.
        return systemDark ? DARK : LIGHT;
    }
}
