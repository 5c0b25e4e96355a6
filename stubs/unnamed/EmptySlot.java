// Replaces a holder of Compose's Composer.Empty marker (EmptySlot.VALUE), also the marker's type as PanelComposables reads it.
package unnamed;

public interface EmptySlot {
    SharedMarker VALUE = SharedMarker.EMPTY;
}
