// Replaces kotlin.jvm.internal.markers.KMappedMarker (ReadOnlyMarker, MappedMarker): a Kotlin read-only collection.
package unnamed;

public interface ReadOnlyMarker {
}
