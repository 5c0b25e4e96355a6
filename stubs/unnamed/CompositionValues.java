// Replaces a holder of Compose's Composer.Empty marker (CompositionValues.EMPTY).
package unnamed;

public final class CompositionValues {
    public static final SharedMarker EMPTY = SharedMarker.EMPTY;
}
