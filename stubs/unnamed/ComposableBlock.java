// Replaces Compose's ComposableLambdaImpl as ComicsUi names it (ComposableBlock): placeholder of the runtime area's class.
package unnamed;

public class ComposableBlock implements r20, s20 {
    public final int key;
    public final boolean tracked;
    public z20 block;

    public ComposableBlock(int key, boolean tracked, Object block) {
        this.key = key;
        this.tracked = tracked;
        this.block = (z20) block;
    }

    @Override
    public Object g(Object composer, Object changed) {
        return ((r20) block).g(composer, changed);
    }

    @Override
    public Object d(Object scope, Object composer, Object changed) {
        return ((s20) block).d(scope, composer, changed);
    }
}
