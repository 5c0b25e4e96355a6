// Replaces a holder of Compose's Composer.Empty marker (Sentinels.empty).
package unnamed;

public final class Sentinels {
    public static final SharedMarker empty = SharedMarker.EMPTY;
}
