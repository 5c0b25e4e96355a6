// Replaces Compose's CompositionContext (CompositionLink <- CompositionContext): the parent of a subcomposition.
package unnamed;

public abstract class CompositionLink {
}
