// Replaces the type of Compose's Composer.Empty marker as some files name it (EmptyMarker).
package unnamed;

public interface EmptyMarker {
}
