// Replaces Compose's RecomposeScopeImpl under the name d21: a() isValid, b flags, c anchor, d block.
package unnamed;

public final class d21 extends RecomposeScope {
    public int b;
    public Object c;
    public Object d;

    public boolean a() {
        return true;
    }
}
