/*
 * Holds a fixed catalogue of named two-color presets, a separate rainbow palette and an alias
 * table, all built once in the static initializer, plus stateless color helpers. Every helper
 * reads channels through Colors and builds results through ColorFactories, so they all work on the
 * packed long color form. hueOf, chroma and hslToColor cover the hue and lightness side. linearize
 * feeds luminance, which applies the WCAG relative-luminance formula, and lerpColor, lighten and
 * multiplyColor adjust channels directly.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import kotlin.collections.ArraysKt;

public abstract class ColorPresets {
    /**
     * Read-only list over the preset array in declaration order; each entry pairs an id and a
     * display name with two long color values.
     */
    public static final List presets;
    /**
     * Maps alias ids to preset ids; every target in the table, such as sage for both mint and
     * forest, is an id present in presets.
     */
    public static final Map presetPairs;
    /**
     * Built apart from the preset array, so it does not appear in the presets list.
     */
    public static final ThemePalette rainbowPreset;

    static {
        PresetTheme[] presetArray = new PresetTheme[] {
                new PresetTheme("gold", "Gold", 4280562748L, 4293444218L),
                new PresetTheme("copper", "Copper", 4280950297L, 4293108338L),
                new PresetTheme("honey", "Honey", 4281017366L, 4294169210L),
                new PresetTheme("sage", "Sage", 4280233511L, 4289320628L),
                new PresetTheme("sky", "Sky", 4279642169L, 4287612657L),
                new PresetTheme("amethyst", "Amethyst", 4280556339L, 4291537142L),
                new PresetTheme("coral", "Coral", 4280949275L, 4294353804L),
                new PresetTheme("slate", "Slate", 4280562748L, 4294176483L),
                new PresetTheme("midnight", "Midnight", 4279308561L, 4294176483L),
                new PresetTheme("night", "Night Watch", 4279180592L, 4291419381L),
                new PresetTheme("deepsea", "Deep Sea", 4278921796L, 4290766581L),
                new PresetTheme("water", "Still Water", 4279385159L, 4291817706L),
                new PresetTheme("storm", "Storm", 4280955708L, 4292995052L),
                new PresetTheme("mist", "Morning Mist", 4281550668L, 4293127916L),
                new PresetTheme("olive", "Olive Grove", 4281220396L, 4293519048L),
                new PresetTheme("meadow", "Meadow", 4280959538L, 4293456082L),
                new PresetTheme("sand", "Wilderness", 4283053353L, 4294173124L),
                new PresetTheme("harvest", "Harvest", 4283314455L, 4294632368L),
                new PresetTheme("ember", "Ember", 4281996304L, 4294952608L),
                new PresetTheme("rose", "Rose", 4283049524L, 4294565091L),
                new PresetTheme("dusk", "Dusk", 4282001998L, 4294367436L),
                new PresetTheme("lavender", "Lavender", 4282069344L, 4293911802L),
                new PresetTheme("dawn", "Dawn", 4282202709L, 4294370262L),
                new PresetTheme("paper", "Paper", 4294176483L, 4280562748L),
                new PresetTheme("linen", "Linen", 4293912538L, 4282003236L),
                new PresetTheme("morning", "Morning Sky", 4292667634L, 4280235078L),
                new PresetTheme("seafoam", "Seafoam", 4292472038L, 4279647027L),
                new PresetTheme("blossom", "Blossom", 4294172131L, 4283049524L)
        };
        presets = ArraysKt.asList(presetArray);
        ColorFactories.ofArgbLong(4281622166L);
        rainbowPreset = new ThemePalette("rainbow", "Rainbow", false, ColorFactories.ofArgbLong(4294046452L),
                ColorFactories.ofArgbLong(4294638331L), ColorFactories.ofArgbLong(4293191402L), ColorFactories.ofArgbInt(0x1F000000), ColorFactories.ofArgbLong(4280954163L),
                ColorFactories.ofArgbLong(4284112486L), ColorFactories.ofArgbLong(4287928995L), ColorFactories.ofArgbLong(4283074262L),
                ColorFactories.ofArgbLong(4292798453L), ColorFactories.ofArgbLong(4294967295L), ColorFactories.ofArgbLong(4288432693L));
        ObjectPair[] aliasPairs = new ObjectPair[] {
                new ObjectPair("frost", "morning"), new ObjectPair("rosegold", "coral"),
                new ObjectPair("mint", "sage"), new ObjectPair("ink", "midnight"),
                new ObjectPair("forest", "sage"), new ObjectPair("wine", "rose"),
                new ObjectPair("plum", "amethyst")
        };
        presetPairs = KotlinMaps.mapOf(aliasPairs);
    }

    /**
     * Returns the largest channel minus the smallest, so any gray gives 0 and pure red gives 1.
     */
    public static final float chroma(long color) {
        return Math.max(Colors.red(color), Math.max(Colors.green(color), Colors.blue(color))) - Math.min(Colors.red(color), Math.min(Colors.green(color), Colors.blue(color)));
    }

    // Converts a hue in degrees and a lightness to a color at half saturation.
    public static final long hslToColor(float hue, float lightness) {
        // Chroma for a fixed saturation of 0.5: largest at lightness 0.5 and zero at 0 or 1.
        float chroma = (1.0f - Math.abs((lightness * 2.0f) - 1.0f)) * 0.5f;
        // Normalizes any hue, negative ones included, into 0..360 before splitting it into six
        // 60-degree sectors; for example -30 becomes 330, which is sector 5.5.
        float sector = (((hue % 360.0f) + 360.0f) % 360.0f) / 60.0f;
        float secondary = (1.0f - Math.abs((sector % 2.0f) - 1.0f)) * chroma;
        // Offset added to every channel so the result is centered on the requested lightness.
        float match = lightness - (chroma / 2.0f);
        int sectorIndex = (int) sector;
        // Sectors 0 to 4 each pick their channel order explicitly, and any other index reaches the
        // last branch, which serves sector 5. Example hue 120, lightness 0.5: chroma 0.5, sector
        // 2, secondary 0, match 0.25, giving rgb (0.25, 0.75, 0.25).
        return sectorIndex != 0 ? sectorIndex != 1 ? sectorIndex != 2 ? sectorIndex != 3 ? sectorIndex != 4 ? ColorFactories.ofRgb(chroma + match, match, secondary + match) : ColorFactories.ofRgb(secondary + match, match, chroma + match) : ColorFactories.ofRgb(match, secondary + match, chroma + match) : ColorFactories.ofRgb(match, chroma + match, secondary + match) : ColorFactories.ofRgb(secondary + match, chroma + match, match) : ColorFactories.ofRgb(chroma + match, secondary + match, match);
    }

    public static final float hueOf(long color) {
        float red = Colors.red(color);
        float green = Colors.green(color);
        float blue = Colors.blue(color);
        float max = Math.max(red, Math.max(green, blue));
        float delta = max - Math.min(red, Math.min(green, blue));
        // Grays have no hue; returning 0 here also avoids dividing by a zero delta.
        if (delta == 0.0f) {
            return 0.0f;
        }
        // The branch is chosen by which channel equals max, with red checked first on ties. Adding
        // 360 before the modulo keeps negative results in range, so magenta (1, 0, 1) gives -60 +
        // 360 = 300, and pure blue gives 240.
        return ((max == Colors.red(color) ? (Colors.green(color) - Colors.blue(color)) / delta : max == Colors.green(color) ? ((Colors.blue(color) - Colors.red(color)) / delta) + 2.0f : ((Colors.red(color) - Colors.green(color)) / delta) + 4.0f) * 60.0f + 360.0f) % 360.0f;
    }

    /**
     * Blends channel by channel; fraction 0 gives start and 1 gives end, and values outside 0..1
     * are not clamped here.
     */
    public static final long lerpColor(long start, long end, float fraction) {
        return ColorFactories.ofRgb((fraction * (Colors.red(end) - Colors.red(start))) + Colors.red(start), (fraction * (Colors.green(end) - Colors.green(start))) + Colors.green(start), (fraction * (Colors.blue(end) - Colors.blue(start))) + Colors.blue(start));
    }

    public static final long lighten(int amount, long color) {
        // amount is counted in 0..255 steps, so 51 adds 0.2 to each channel; results are capped at
        // 1.0 only from above.
        float step = amount / 255.0f;
        return ColorFactories.ofRgb(Math.min(1.0f, Colors.red(color) + step), Math.min(1.0f, Colors.green(color) + step), Math.min(1.0f, Colors.blue(color) + step));
    }

    public static final float linearize(float channel) {
        // sRGB-to-linear step with the WCAG threshold: linear below it, a 2.4 power curve above
        // it; for example 0.5 maps to about 0.214.
        if (channel <= 0.03928f) {
            return channel / 12.92f;
        }
        return (float) Math.pow((channel + 0.055f) / 1.055f, 2.4000000953674316d);
    }

    /**
     * Scales each channel by factor with no clamping here; 0.5 halves every channel.
     */
    public static final long multiplyColor(long color, float factor) {
        return ColorFactories.ofRgb(Colors.red(color) * factor, Colors.green(color) * factor, Colors.blue(color) * factor);
    }

    /**
     * WCAG relative-luminance weights applied to linearized channels, so white gives 1.0 and black
     * gives 0.
     */
    public static final float luminance(long color) {
        return (0.2126f * linearize(Colors.red(color))) + (0.7152f * linearize(Colors.green(color))) + (0.0722f * linearize(Colors.blue(color)));
    }
}
