// Replaces Compose UI's graphics.colorspace.WhitePoint (WhitePointValue).
package unnamed;

/** A white point by its CIE xy chromaticity. */
public final class WhitePointValue {
    public final float x;
    public final float y;

    public WhitePointValue(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /** The white point as XYZ with Y = 1. */
    public float[] toXyz() {
        return new float[] {x / y, 1.0f, (1.0f - x - y) / y};
    }
}
