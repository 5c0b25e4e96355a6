// Replaces Compose UI's LayoutCoordinates (xb0). Placeholder for its owner.
package unnamed;

public interface xb0 {
}
