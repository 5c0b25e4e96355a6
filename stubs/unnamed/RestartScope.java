// Replaces Compose's RecomposeScopeImpl (RestartScope, RecomposeScope, d21): where a restart group keeps the block that recomposes it.
package unnamed;

public class RestartScope {
    public Object updateBlock;
    public Object block;
}
