/*
 * Value holder for a progress bar's current value and range, with equality and hashing on both
 * fields; the step count is always printed as 0.
 */
package unnamed;

public final class ProgressBarRangeInfo {
    /**
     * Initial is current 0 over a ValueRange built from 0.
     */
    public static final ProgressBarRangeInfo Initial = new ProgressBarRangeInfo(0.0f, new ValueRange(0.0f));
    public final float current;
    public final ValueRange range;

    public ProgressBarRangeInfo(float current, ValueRange range) {
        this.current = current;
        this.range = range;
        // Only a NaN current is rejected; other values, including ones outside the range, are
        // accepted.
        if (!Float.isNaN(current)) {
            return;
        }
        Errors.illegalArgument("current must not be NaN");
        throw null;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof ProgressBarRangeInfo) {
            ProgressBarRangeInfo other = (ProgressBarRangeInfo) o;
            float otherCurrent = other.current;
            // Float.compare keeps 0.0 and -0.0 apart, as Float.hashCode does.
            if (Float.compare(this.current, otherCurrent) == 0 && range.equals(other.range)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: current 0.0 has Float.hashCode 0, so the result is range.hashCode() * 31.
        int hash = Float.hashCode(current) * 31;
        return (range.hashCode() + hash) * 31;
    }

    @Override
    public final String toString() {
        return "ProgressBarRangeInfo(current=" + current + ", range=" + range + ", steps=0)";
    }
}
