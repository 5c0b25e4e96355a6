// Replaces kotlin.jvm.internal.markers.KMappedMarker under the name MappedMarker (see ReadOnlyMarker).
package unnamed;

public interface MappedMarker extends ReadOnlyMarker {
}
