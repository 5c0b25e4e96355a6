// Replaces a holder of Compose's Composer.Empty marker (al.a).
package unnamed;

public final class al {
    public static final SharedMarker a = SharedMarker.EMPTY;
}
