// Replaces kotlin.jvm.internal.markers.KMutableMap (MutableMarker).
package unnamed;

public interface MutableMarker {
}
