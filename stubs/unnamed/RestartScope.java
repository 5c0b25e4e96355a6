// Replaces Compose's RecomposeScopeImpl (RestartScope, RecomposeScope, RecomposeScopeImpl): where a restart group keeps the block that recomposes it.
package unnamed;

public class RestartScope {
    public Object updateBlock;
    public Object block;
}
