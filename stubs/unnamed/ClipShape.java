// Replaces Compose UI's Shape (ClipShape); placeholder made by helper C for area ui.
package unnamed;

public interface ClipShape {
}
