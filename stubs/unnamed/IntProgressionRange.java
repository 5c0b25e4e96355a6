// Replaces kotlin's IntProgression (IntProgressionRange): first, last and step.
package unnamed;

public class IntProgressionRange {
    public final int first;
    public final int last;
    public final int step;

    /**
     * Kotlin's IntProgression also rejects a step of Int.MIN_VALUE; this stub does not.
     */
    public IntProgressionRange(int first, int last, int step) {
        this.first = first;
        this.last = kotlin.internal.ProgressionUtilKt.getProgressionLastElement(first, last, step);
        this.step = step;
    }
}
