// Replaces a holder of Compose's Composer.Empty marker (ComposerSlots.EMPTY).
package unnamed;

public final class ComposerSlots {
    public static final SharedMarker EMPTY = SharedMarker.EMPTY;
}
