// Replaces Compose UI's graphics.colorspace.Adaptation (ChromaticAdaptation): the Bradford matrix.
package unnamed;

/** A chromatic adaptation transform from XYZ to a cone response space (3x3, column by column). */
public abstract class ChromaticAdaptation {
    public static final ChromaticAdaptation BRADFORD = new ChromaticAdaptation(
            new float[] {0.8951f, -0.7502f, 0.0389f, 0.2664f, 1.7135f, -0.0685f, -0.1614f, 0.0367f, 1.0296f}) {};

    public final float[] matrix;

    protected ChromaticAdaptation(float[] matrix) {
        this.matrix = matrix;
    }
}
