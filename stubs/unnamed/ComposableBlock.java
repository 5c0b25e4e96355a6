// Replaces Compose's ComposableLambdaImpl as ComicsUi names it (ComposableBlock); TrackedComposableLambda holds the code.
package unnamed;

public class ComposableBlock extends CachedComposableLambda {
    public ComposableBlock(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
