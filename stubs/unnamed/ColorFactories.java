// Replaces Compose UI's Color(...) factories: Color(Long), Color(Int) and Color(red, green, blue).
package unnamed;

public final class ColorFactories {
    /** Color(Long): the low 32 bits are an sRGB ARGB value. */
    public static long ofArgbLong(long argb) {
        return argb << 32;
    }

    /** Color(Int): an sRGB ARGB int. */
    public static long ofArgbInt(int argb) {
        return (long) argb << 32;
    }

    /** Color(red, green, blue): opaque sRGB, each component 0..1. */
    public static long ofRgb(float red, float green, float blue) {
        return Colors.pack(red, green, blue, 1.0f, ColorSpaces.SRGB);
    }
}
