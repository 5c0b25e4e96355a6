// Replaces kotlin.ranges' RangesKt (Ranges): coerceIn, until and step 2.
package unnamed;

public final class Ranges {
    public static float coerceIn(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    public static int coerceIn(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    public static ClosedIntRange until(int start, int end) {
        return new ClosedIntRange(start, end - 1);
    }

    public static IntProgressionRange everyOther(IntProgressionRange range) {
        return new IntProgressionRange(range.first, range.last, range.step > 0 ? 2 : -2);
    }
}
