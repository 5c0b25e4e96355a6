// Replaces the restart block of ComposableLambdaImpl's three-parameter invoke (ThreeParamRestartBlock).
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ThreeParamRestartBlock implements Function2<Object, Object, Object> {
    private final TrackedComposableLambda lambda;
    private final Object receiver, first, second;
    private final int changed;

    public ThreeParamRestartBlock(TrackedComposableLambda lambda, Object receiver, Object first, Object second, int changed) {
        this.lambda = lambda;
        this.receiver = receiver;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Unlike Compose's restart block, this one skips updateChangedFlags.
        return lambda.invokeWithScope((LazyItemScope) receiver, first, second, (ComposerImpl) composer, this.changed | 1);
    }
}
