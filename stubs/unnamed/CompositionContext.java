// Replaces Compose's CompositionContext under the name CompositionContext (see CompositionLink).
package unnamed;

public abstract class CompositionContext extends CompositionLink {
}
