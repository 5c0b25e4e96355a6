// Replaces the holder of Compose's structuralEqualityPolicy (MutationPolicies.p).
package unnamed;

public final class MutationPolicies {
    public static final SharedMarker p = SharedMarker.EQUALITY_POLICY;
}
