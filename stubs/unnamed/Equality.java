// Replaces kotlin Intrinsics.areEqual under the holder name Equality.
package unnamed;

public final class Equality {
    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
