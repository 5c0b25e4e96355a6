// Replaces Compose's ComposerImpl.CompositionContextHolder (ContextHolder): the remembered holder of a subcomposition's parent.
package unnamed;

public final class ContextHolder implements RememberObserver {
    public final CompositionLink link;

    public ContextHolder(CompositionLink link) {
        this.link = link;
    }

    @Override
    public void onRemembered() {
    }

    @Override
    public void onForgotten() {
    }

    @Override
    public void onAbandoned() {
    }
}
