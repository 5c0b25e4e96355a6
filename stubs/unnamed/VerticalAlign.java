// Replaces Compose's Alignment.Vertical (VerticalAlign).
package unnamed;

public interface VerticalAlign {
}
