// Replaces the holder of Compose's structuralEqualityPolicy (z21.p).
package unnamed;

public final class z21 {
    public static final SharedMarker p = SharedMarker.EQUALITY_POLICY;
}
