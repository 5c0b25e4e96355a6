// Replaces Compose UI's Color companion and ColorKt helpers (Colors; also ColorValue, ColorValues): packed colour longs.
package unnamed;

/**
 * Colours packed in a long as Compose keeps them. An sRGB colour holds its ARGB int in the upper 32 bits and 0 below;
 * a colour of any other space holds red, green and blue as half floats in bits 48-63, 32-47 and 16-31, alpha as a
 * 10-bit integer in bits 6-15 and the space id in bits 0-5. Drawing turns a colour into an Android ARGB int with
 * {@link #toArgb}.
 */
public final class Colors {
    public static final long TRANSPARENT = 0L;
    public static final long BLACK = 0xff000000L << 32;
    public static final long UNSPECIFIED = 16L;
    public static final int DEFAULT_HASH = 0;

    public static ColorModel colorSpaceOf(long color) {
        return ColorSpaces.byId((int) (color & 0x3f));
    }

    public static float red(long color) {
        return (color & 0x3f) == 0 ? (color >>> 48 & 0xff) / 255.0f : halfToFloat((int) (color >>> 48));
    }

    public static float green(long color) {
        return (color & 0x3f) == 0 ? (color >>> 40 & 0xff) / 255.0f : halfToFloat((int) (color >>> 32));
    }

    public static float blue(long color) {
        return (color & 0x3f) == 0 ? (color >>> 32 & 0xff) / 255.0f : halfToFloat((int) (color >>> 16));
    }

    public static float alpha(long color) {
        return (color & 0x3f) == 0 ? (color >>> 56 & 0xff) / 255.0f : (color >>> 6 & 0x3ff) / 1023.0f;
    }

    /** Packs components of the given space, each clamped to the space's range (alpha to 0..1). */
    public static long pack(float red, float green, float blue, float alpha, ColorModel space) {
        if (space.isSrgb()) {
            return (long) (byteOf(alpha) << 24 | byteOf(red) << 16 | byteOf(green) << 8 | byteOf(blue)) << 32;
        }
        return (long) toHalf(clamp(red, space, 0)) << 48 | (long) toHalf(clamp(green, space, 1)) << 32
                | (long) toHalf(clamp(blue, space, 2)) << 16 | (long) (int) (Math.max(0.0f, Math.min(alpha, 1.0f)) * 1023.0f + 0.5f) << 6
                | space.id;
    }

    /** The same colour in another space (through XYZ), alpha kept. */
    public static long convert(long color, ColorModel space) {
        ColorModel from = colorSpaceOf(color);
        if (from == space) {
            return color;
        }
        float[] v = {red(color), green(color), blue(color)};
        from.toXyz(v);
        space.fromXyz(v);
        return pack(v[0], v[1], v[2], alpha(color), space);
    }

    public static long copyAlpha(long color, float alpha) {
        return pack(red(color), green(color), blue(color), alpha, colorSpaceOf(color));
    }

    /** The Android ARGB int of a colour (converted to sRGB first). */
    public static int toArgb(long color) {
        return (int) (convert(color, ColorSpaces.SRGB) >>> 32);
    }

    private static int byteOf(float value) {
        return (int) (Math.max(0.0f, Math.min(value, 1.0f)) * 255.0f + 0.5f);
    }

    private static float clamp(float value, ColorModel space, int component) {
        return Math.max(space.minValue(component), Math.min(value, space.maxValue(component)));
    }

    /** The 16 bits of a half float nearest to value (ties away from zero). */
    static int toHalf(float value) {
        int bits = Float.floatToRawIntBits(value);
        int sign = bits >>> 16 & 0x8000;
        float magnitude = Math.abs(value);
        if (Float.isNaN(value)) {
            return 0x7e00;
        }
        if (magnitude >= 65520.0f) {
            return sign | 0x7c00;
        }
        if (magnitude < 6.1035156e-5f) {
            return sign | Math.round(magnitude * 16777216.0f);
        }
        int abs = bits & 0x7fffffff;
        return sign | ((abs >>> 23) - 112 << 10 | (abs & 0x7fffff) >>> 13) + (abs >>> 12 & 1);
    }

    static float halfToFloat(int half) {
        int exponent = half >>> 10 & 0x1f;
        int mantissa = half & 0x3ff;
        float magnitude = exponent == 0 ? mantissa / 16777216.0f
                : Float.intBitsToFloat(exponent == 31 ? 0x7f800000 | mantissa << 13 : exponent + 112 << 23 | mantissa << 13);
        return (half & 0x8000) != 0 ? -magnitude : magnitude;
    }
}
