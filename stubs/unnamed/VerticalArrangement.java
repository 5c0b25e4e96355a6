// Replaces Compose's Arrangement.Vertical (VerticalArrangement).
package unnamed;

public interface VerticalArrangement {
}
