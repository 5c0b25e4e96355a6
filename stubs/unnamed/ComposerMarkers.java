// Replaces a holder of Compose's Composer.Empty marker (ComposerMarkers.EMPTY).
package unnamed;

public final class ComposerMarkers {
    public static final SharedMarker EMPTY = SharedMarker.EMPTY;
}
