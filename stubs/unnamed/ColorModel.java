// Replaces Compose UI's graphics.colorspace.ColorSpace (ColorModel; also ColorSpaceDef, the class below it).
package unnamed;

/**
 * A colour space: its name, its packed model (component count in the upper 32 bits, model id below: RGB is 3L << 32,
 * Lab 3L << 32 | 2), its id (the low 6 bits of a packed colour) and the conversion of its components to and from CIE XYZ
 * (D65 white, the white of every space here).
 */
public abstract class ColorModel {
    public final String name;
    public final long model;
    public final int id;

    /**
     * No id is checked here, unlike Compose's ColorSpace, which refuses an id outside -1..63.
     */
    protected ColorModel(String name, long model, int id) {
        this.name = name;
        this.model = model;
        this.id = id;
    }

    public boolean isSrgb() {
        return false;
    }

    public abstract float minValue(int component);

    public abstract float maxValue(int component);

    /** Turns the three components in v into X, Y, Z, in place. */
    public abstract void toXyz(float[] v);

    /** Turns X, Y, Z in v into this space's three components, in place. */
    public abstract void fromXyz(float[] v);

    /** v = m v, for a 3x3 matrix stored column by column. */
    static void multiply(float[] m, float[] v) {
        float x = v[0], y = v[1], z = v[2];
        v[0] = m[0] * x + m[3] * y + m[6] * z;
        v[1] = m[1] * x + m[4] * y + m[7] * z;
        v[2] = m[2] * x + m[5] * y + m[8] * z;
    }

    /** The inverse of a 3x3 matrix stored column by column. */
    static float[] invert(float[] m) {
        float a = m[0], b = m[3], c = m[6], d = m[1], e = m[4], f = m[7], g = m[2], h = m[5], i = m[8];
        float ei = e * i - f * h, fg = f * g - d * i, dh = d * h - e * g;
        float det = a * ei + b * fg + c * dh;
        return new float[] {ei / det, fg / det, dh / det, (c * h - b * i) / det, (a * i - c * g) / det, (b * g - a * h) / det,
                (b * f - c * e) / det, (c * d - a * f) / det, (a * e - b * d) / det};
    }
}
