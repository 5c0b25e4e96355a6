// Replaces Compose's Alignment.Horizontal (HorizontalAlign).
package unnamed;

public interface HorizontalAlign {
}
