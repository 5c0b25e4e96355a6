/*
 * Mutable bundle of density, layout direction, canvas and size that compares, hashes and prints by
 * its field values rather than by identity.
 */
package unnamed;

import java.util.Objects;

public final class DrawParams {
    public ScreenDensity density;
    public Direction layoutDirection;
    public DrawCanvas canvas;
    /**
     * Size is held as a long. It is compared with Sizes.sameSize and printed with Sizes.format
     * rather than treated as a raw number.
     */
    public long size;

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof DrawParams) {
                DrawParams drawParams = (DrawParams) other;
                // Layout direction is compared by reference, while density and canvas go through
                // Equality.areEqual; size is checked last.
                return Equality.areEqual(this.density, drawParams.density)
                        && this.layoutDirection == drawParams.layoutDirection
                        && Equality.areEqual(this.canvas, drawParams.canvas)
                        && Sizes.sameSize(this.size, drawParams.size);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Like equals, this takes a null density, layoutDirection or canvas (hashed as 0).
        int hashCode = (Objects.hashCode(this.canvas) + ((Objects.hashCode(this.layoutDirection) + (Objects.hashCode(this.density) * 31)) * 31)) * 31;
        // Example: with null object fields the first part is 0, so the hash equals
        // Long.hashCode(size), which is size XOR (size >>> 32).
        return Long.hashCode(this.size) + hashCode;
    }

    @Override
    public final String toString() {
        String formattedSize = Sizes.format(this.size);
        StringBuilder sb = new StringBuilder("DrawParams(density=");
        sb.append(this.density);
        sb.append(", layoutDirection=");
        sb.append(this.layoutDirection);
        sb.append(", canvas=");
        sb.append(this.canvas);
        sb.append(", size=");
        sb.append(formattedSize);
        sb.append(")");
        return sb.toString();
    }
}
