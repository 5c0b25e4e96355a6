// Replaces Compose UI's Color.equals-impl0 (ColorCompare; also PackedValues): packed colours are equal when their longs are.
package unnamed;

public final class ColorCompare {
    public static boolean equal(long a, long b) {
        return a == b;
    }
}
