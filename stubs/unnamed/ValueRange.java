// Replaces kotlin's ClosedFloatingPointRange<Float> (ValueRange), as ProgressBarRangeInfo makes it (value..value).
package unnamed;

public final class ValueRange {
    public final float start;
    public final float endInclusive;

    public ValueRange(float value) {
        this.start = value;
        this.endInclusive = value;
    }

    @Override
    public boolean equals(Object other) {
        // Kotlin counts all empty ranges equal; here NaN bounds never match.
        return other instanceof ValueRange && ((ValueRange) other).start == start && ((ValueRange) other).endInclusive == endInclusive;
    }

    @Override
    public int hashCode() {
        return 31 * Float.hashCode(start) + Float.hashCode(endInclusive);
    }

    @Override
    public String toString() {
        return start + ".." + endInclusive;
    }
}
