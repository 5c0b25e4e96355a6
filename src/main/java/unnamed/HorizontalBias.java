/*
 * Turns a float bias into a horizontal offset, mirroring the bias for any direction other than
 * left-to-right, and compares instances by bias.
 */
package unnamed;

public final class HorizontalBias implements HorizontalAlignment {
    public final float bias;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HorizontalBias)) {
            return false;
        }
        HorizontalBias horizontalBias = (HorizontalBias) other;
        return Float.compare(bias, horizontalBias.bias) == 0;
    }

    public HorizontalBias(float bias) {
        this.bias = bias;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.bias);
    }

    public final int align(int size, int space, Direction direction) {
        Direction leftToRight = Direction.Ltr;
        float value = this.bias;
        if (direction != leftToRight) {
            value *= -1;
        }
        // The offset is half the free space times (bias + 1), rounded. With space 100 and size 20,
        // bias 0 gives 40, and bias 1 gives 80 in Ltr but 0 in any other direction.
        return Math.round(((space - size) / 2.0f) * (value + 1));
    }

    @Override
    public final String toString() {
        return "Horizontal(bias=" + this.bias + ')';
    }
}
