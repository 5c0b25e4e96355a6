// Replaces Compose UI's Color(...) factories, as R8 merged them into the holder also called ComicsUi (ag).
package unnamed;

public final class ag {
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
