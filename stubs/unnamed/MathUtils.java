// Replaces kotlin's coerceIn for floats (MathUtils.clamp).
package unnamed;

public final class MathUtils {
    public static float clamp(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }
}
