// Replaces kotlin.jvm.internal.markers.KMutableList (MutableListMarker).
package unnamed;

public interface MutableListMarker {
}
