// Replaces a holder of Compose's Composer.Empty marker (EmptySlot.VALUE).
package unnamed;

public final class EmptySlot {
    public static final SharedMarker VALUE = SharedMarker.EMPTY;
}
