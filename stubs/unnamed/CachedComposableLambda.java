// Replaces Compose's ComposableLambdaImpl as ScreenUtils names it (CachedComposableLambda); TrackedComposableLambda holds the code.
package unnamed;

public class CachedComposableLambda extends TrackedComposableLambda implements BinaryFunction {
    public CachedComposableLambda(int key, boolean tracked, Object block) {
        super(key, tracked, (z20) block);
    }
}
