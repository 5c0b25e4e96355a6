// Replaces a holder of Compose's Composer.Empty marker (CompositionConstants.EMPTY).
package unnamed;

public final class CompositionConstants {
    public static final SharedMarker EMPTY = SharedMarker.EMPTY;
}
