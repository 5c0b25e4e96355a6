// Replaces Compose's Alignment.Horizontal (HorizontalAlignment).
package unnamed;

public interface HorizontalAlignment extends HorizontalAlign {
}
