// Replaces Compose's Alignment (AlignmentBase).
package unnamed;

/**
 * No align method, unlike Compose's Alignment.
 */
public interface AlignmentBase {
}
