// Replaces a holder of Compose's Composer.Empty marker (CacheMarkers.EMPTY).
package unnamed;

public final class CacheMarkers {
    public static final SharedMarker EMPTY = SharedMarker.EMPTY;
}
