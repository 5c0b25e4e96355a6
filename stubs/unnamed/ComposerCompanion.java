// Replaces a holder of Compose's Composer.Empty marker (ComposerCompanion.a).
package unnamed;

public final class ComposerCompanion {
    public static final SharedMarker a = SharedMarker.EMPTY;
}
