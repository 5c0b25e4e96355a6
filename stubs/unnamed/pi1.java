// Replaces Compose foundation's TextContextMenuData (pi1). Placeholder for its owner.
package unnamed;

public class pi1 {
}
