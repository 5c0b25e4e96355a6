/*
 * Holds a shader source and an alpha as a foreground style. It answers the ForegroundStyle queries
 * from those two fields and compares by them.
 */
package unnamed;

public final class BrushStyle implements ForegroundStyle {
    public final ShaderSource value;
    public final float alpha;

    public BrushStyle(ShaderSource value, float alpha) {
        this.value = value;
        this.alpha = alpha;
    }

    @Override
    public final float getAlpha() {
        return this.alpha;
    }

    @Override
    public final long getDefaultSize() {
        int stable = ColorValue.stable;
        // The default size is always the unspecified color value, whatever the shader source is.
        return ColorValue.unspecified;
    }

    @Override
    public final BrushSource getValue() {
        return this.value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof BrushStyle) {
                BrushStyle that = (BrushStyle) other;
                // The value is compared by reference, so two equal but distinct shader sources
                // make the styles unequal.
                if (this.value != that.value) {
                    return false;
                }
                // Float.compare treats NaN as equal to itself and tells 0.0 from -0.0, unlike ==.
                if (Float.compare(this.alpha, that.alpha) == 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.alpha) + this.value.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "BrushStyle(value=" + this.value + ", alpha=" + this.alpha + ')';
    }
}
