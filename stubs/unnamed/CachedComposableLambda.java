// Replaces Compose's ComposableLambdaImpl as ScreenUtils names it (CachedComposableLambda); TrackedComposableLambda holds the code.
package unnamed;

import kotlin.jvm.functions.Function2;

public class CachedComposableLambda extends TrackedComposableLambda implements Function2<Object, Object, Object> {
    public CachedComposableLambda(int key, boolean tracked, Object block) {
        super(key, tracked, (kotlin.Function) block);
    }
}
