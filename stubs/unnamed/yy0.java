// Replaces the marker type of an ignored constructor argument of the merged lambda class ServiceFactory (yy0).
package unnamed;

public final class yy0 {
}
