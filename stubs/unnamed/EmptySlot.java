// Replaces Compose's Composer.Empty marker as some files name it: its type and a holder of it (EmptySlot.VALUE).
package unnamed;

public interface EmptySlot {
    SharedMarker VALUE = SharedMarker.EMPTY;
}
