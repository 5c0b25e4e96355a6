// Replaces Compose UI's graphics.colorspace.ColorSpaces (sRGB, Oklab, Unspecified, BT.2020 HLG and PQ) and Illuminant.D65.
package unnamed;

import java.util.function.DoubleUnaryOperator;

/** The colour spaces that the app's colours use, by the ids that Compose gives them (the low 6 bits of a packed colour). */
public final class ColorSpaces {
    /** The D65 white as XYZ (Y = 1): the white that every space here converts through. */
    public static final float[] WHITE_POINT = {0.95047f, 1.0f, 1.08883f};

    private static final WhitePointValue D65 = new WhitePointValue(0.31271f, 0.32902f);
    private static final float[] SRGB_PRIMARIES = {0.64f, 0.33f, 0.3f, 0.6f, 0.15f, 0.06f};
    private static final float[] SRGB_TO_XYZ = {0.4123908f, 0.212639f, 0.0193308f, 0.3575843f, 0.7151687f, 0.1191948f,
            0.1804808f, 0.0721923f, 0.9505322f};
    private static final float[] BT2020_PRIMARIES = {0.708f, 0.292f, 0.17f, 0.797f, 0.131f, 0.046f};
    private static final float[] BT2020_TO_XYZ = {0.636958f, 0.2627002f, 0.0f, 0.1446169f, 0.6779981f, 0.0280727f,
            0.168881f, 0.0593017f, 1.0609851f};
    private static final DoubleUnaryOperator SRGB_OETF =
            x -> Math.copySign(Math.abs(x) <= 0.0031308 ? Math.abs(x) * 12.92 : 1.055 * Math.pow(Math.abs(x), 1 / 2.4) - 0.055, x);
    private static final DoubleUnaryOperator SRGB_EOTF =
            x -> Math.copySign(Math.abs(x) <= 0.04045 ? Math.abs(x) / 12.92 : Math.pow((Math.abs(x) + 0.055) / 1.055, 2.4), x);

    public static final RgbSpace SRGB = new RgbColorSpace("sRGB IEC61966-2.1", SRGB_PRIMARIES, D65, SRGB_TO_XYZ, SRGB_OETF,
            SRGB_EOTF, 0.0f, 1.0f, new double[] {2.4, 1 / 1.055, 0.055 / 1.055, 1 / 12.92, 0.04045, 0, 0}, 0);
    public static final ColorSpaceDef UNSPECIFIED = new RgbColorSpace("None", SRGB_PRIMARIES, D65, SRGB_TO_XYZ, SRGB_OETF,
            SRGB_EOTF, 0.0f, 1.0f, null, 16);
    public static final ColorSpaceDef OKLAB = new Oklab();
    /** BT.2020 with the hybrid log-gamma transfer (ARIB STD-B67), linear light 0..1. */
    public static final ColorSpaceDef BT2020_HLG = new RgbColorSpace("Hybrid Log Gamma encoding", BT2020_PRIMARIES, D65,
            BT2020_TO_XYZ, x -> x <= 1 / 12.0 ? Math.sqrt(3 * x) : 0.17883277 * Math.log(12 * x - 0.28466892) + 0.55991073,
            x -> x <= 0.5 ? x * x / 3 : (Math.exp((x - 0.55991073) / 0.17883277) + 0.28466892) / 12, 0.0f, 1.0f, null, 18);
    /** BT.2020 with the perceptual quantizer transfer (SMPTE ST 2084), linear light 0..1 for 0..10000 nits. */
    public static final ColorSpaceDef BT2020_PQ = new RgbColorSpace("Perceptual Quantizer encoding", BT2020_PRIMARIES, D65,
            BT2020_TO_XYZ, x -> {
                double p = Math.pow(Math.max(x, 0), 0.1593017578125);
                return Math.pow((0.8359375 + 18.8515625 * p) / (1 + 18.6875 * p), 78.84375);
            }, x -> {
                double p = Math.pow(Math.max(x, 0), 1 / 78.84375);
                return Math.pow(Math.max(p - 0.8359375, 0) / (18.8515625 - 18.6875 * p), 1 / 0.1593017578125);
            }, 0.0f, 1.0f, null, 19);

    private static final ColorModel[] BY_ID = new ColorModel[20];

    static {
        for (ColorModel space : new ColorModel[] {SRGB, UNSPECIFIED, OKLAB, BT2020_HLG, BT2020_PQ}) {
            BY_ID[space.id] = space;
        }
    }

    /** The space with the given id; ids of spaces that the app never uses are refused. */
    public static ColorModel byId(int id) {
        // Only ids 0 and 16 to 19 resolve here, so any other id throws in this stub. Compose has a
        // space for every id from 0 to 19.
        ColorModel space = id < BY_ID.length ? BY_ID[id] : null;
        if (space == null) {
            throw new IllegalArgumentException("Unknown color space id " + id);
        }
        return space;
    }

    /** Oklab (L 0..1, a and b -0.5..0.5), by Björn Ottosson's matrices from D65 XYZ. */
    private static final class Oklab extends ColorSpaceDef {
        private static final float[] XYZ_TO_LMS = {0.8189330101f, 0.0329845436f, 0.0482003018f, 0.3618667424f, 0.9293118715f,
                0.2643662691f, -0.1288597137f, 0.0361456387f, 0.633851707f};
        private static final float[] LMS_TO_LAB = {0.2104542553f, 1.9779984951f, 0.0259040371f, 0.793617785f, -2.428592205f,
                0.7827717662f, -0.0040720468f, 0.4505937099f, -0.808675766f};
        private static final float[] LMS_TO_XYZ = invert(XYZ_TO_LMS);
        private static final float[] LAB_TO_LMS = invert(LMS_TO_LAB);

        Oklab() {
            super("Oklab", 3L << 32 | 2, 17);
        }

        @Override
        public float minValue(int component) {
            return component == 0 ? 0.0f : -0.5f;
        }

        @Override
        public float maxValue(int component) {
            return component == 0 ? 1.0f : 0.5f;
        }

        @Override
        public void toXyz(float[] v) {
            multiply(LAB_TO_LMS, v);
            for (int i = 0; i < 3; i++) {
                v[i] = v[i] * v[i] * v[i];
            }
            multiply(LMS_TO_XYZ, v);
        }

        @Override
        public void fromXyz(float[] v) {
            multiply(XYZ_TO_LMS, v);
            for (int i = 0; i < 3; i++) {
                v[i] = (float) Math.cbrt(v[i]);
            }
            multiply(LMS_TO_LAB, v);
        }
    }
}
