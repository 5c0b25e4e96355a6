// Replaces kotlin.ranges' RangesKt (Ranges): until and step 2.
package unnamed;

public final class Ranges {
    public static ClosedIntRange until(int start, int end) {
        // Kotlin gives an empty range for an end of Int.MIN_VALUE; this stub wraps it instead.
        return new ClosedIntRange(start, end - 1);
    }

    public static IntProgressionRange everyOther(IntProgressionRange range) {
        return new IntProgressionRange(range.first, range.last, range.step > 0 ? 2 : -2);
    }
}
