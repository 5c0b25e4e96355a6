// Replaces Compose UI's Color.equals-impl0 under the name PackedValues (the same as ColorCompare).
package unnamed;

public final class PackedValues {
    public static boolean same(long a, long b) {
        return ColorCompare.equal(a, b);
    }
}
