// Replaces Compose UI's graphics.colorspace.Rgb (RgbColorSpace; also RgbSpace).
package unnamed;

import java.util.function.DoubleUnaryOperator;

/**
 * An RGB colour space: primaries (xy of red, green, blue), white point, the RGB-to-XYZ transform (3x3, column by column),
 * the opto-electronic transfer function (linear to encoded) and its inverse, the component range and the transfer
 * parameters (gamma, a, b, c, d, e, f) where the space has them.
 */
public class RgbColorSpace extends RgbSpace {
    public final float[] primaries;
    public final WhitePointValue whitePoint;
    public final float[] transform;
    public final DoubleUnaryOperator oetfSource;
    public final DoubleUnaryOperator eotfSource;
    public final float minValue;
    public final float maxValue;
    public final double[] transferParameters;
    private final float[] inverse;

    public RgbColorSpace(String name, float[] primaries, WhitePointValue whitePoint, float[] transform, DoubleUnaryOperator oetf,
            DoubleUnaryOperator eotf, float minValue, float maxValue, double[] transferParameters, int id) {
        super(name, 3L << 32, id);
        this.primaries = primaries;
        this.whitePoint = whitePoint;
        this.transform = transform;
        this.oetfSource = oetf;
        this.eotfSource = eotf;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.transferParameters = transferParameters;
        this.inverse = invert(transform);
    }

    @Override
    public boolean isSrgb() {
        return id == 0;
    }

    @Override
    public float minValue(int component) {
        return minValue;
    }

    @Override
    public float maxValue(int component) {
        return maxValue;
    }

    @Override
    public void toXyz(float[] v) {
        for (int i = 0; i < 3; i++) {
            v[i] = (float) eotfSource.applyAsDouble(v[i]);
        }
        multiply(transform, v);
    }

    @Override
    public void fromXyz(float[] v) {
        multiply(inverse, v);
        for (int i = 0; i < 3; i++) {
            v[i] = (float) oetfSource.applyAsDouble(v[i]);
        }
    }
}
