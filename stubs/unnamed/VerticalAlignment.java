// Replaces Compose's Alignment.Vertical (VerticalAlignment).
package unnamed;

public interface VerticalAlignment extends VerticalAlign {
}
