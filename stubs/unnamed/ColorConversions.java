// Replaces material-color-utilities' ColorUtils.argbFromXyz (ColorConversions).
package unnamed;

public final class ColorConversions {
    /** The opaque sRGB ARGB int of a D65 XYZ colour given on the 0..100 scale. */
    public static int argbFromXyz(float x, float y, float z) {
        float[] v = {x / 100.0f, y / 100.0f, z / 100.0f};
        ColorSpaces.SRGB.fromXyz(v);
        return (int) (Colors.pack(v[0], v[1], v[2], 1.0f, ColorSpaces.SRGB) >>> 32);
    }
}
