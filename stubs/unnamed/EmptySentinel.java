// Replaces the type of Compose's Composer.Empty marker as some files name it (EmptySentinel).
package unnamed;

public interface EmptySentinel extends EmptyMarker {
}
