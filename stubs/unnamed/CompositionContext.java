// Replaces Compose runtime's CompositionContext (CompositionContext); placeholder made by helper C for area runtime.
package unnamed;

public abstract class CompositionContext {
}
