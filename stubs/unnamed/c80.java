// Replaces Compose's saveable Saver (c80); placeholder made by helper C for area runtime.
package unnamed;

public interface c80 {
}
