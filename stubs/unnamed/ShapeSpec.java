// Replaces Compose UI's Shape (ShapeSpec); placeholder made by helper C for area ui.
package unnamed;

public interface ShapeSpec {
}
