// Replaces Compose's RecomposeScopeImpl under the name RecomposeScopeImpl: a() isValid, b flags, c anchor, d block.
package unnamed;

public final class RecomposeScopeImpl extends RecomposeScope {
    public int b;
    public Object c;
    public Object d;

    public boolean a() {
        return true;
    }
}
