// Replaces Compose's Alignment (Alignment2D).
package unnamed;

/**
 * No align method, unlike Compose's Alignment.
 */
public interface Alignment2D extends AlignmentBase {
}
