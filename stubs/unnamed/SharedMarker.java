// Replaces an R8-merged small object class of Compose's runtime (SharedMarker): the Composer.Empty marker and the snapshot mutation policies.
package unnamed;

public final class SharedMarker implements EmptySentinel, EmptySlot {
    public static final SharedMarker EMPTY = new SharedMarker(0);
    public static final SharedMarker EQUALITY_POLICY = new SharedMarker(1);
    public static final SharedMarker IDENTITY_POLICY = new SharedMarker(2);
    public static final SharedMarker NEVER_EQUAL_POLICY = new SharedMarker(3);

    public final int kind;

    private SharedMarker(int kind) {
        this.kind = kind;
    }

    /** For a mutation policy: whether a new value counts as the same as the old one. */
    public boolean equivalent(Object a, Object b) {
        switch (kind) {
            case 1:
                return a == null ? b == null : a.equals(b);
            case 2:
                return a == b;
            default:
                return false;
        }
    }
}
