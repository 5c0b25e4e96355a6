// Replaces the restart block of ComposableLambdaImpl's two-parameter invoke (TwoParamRestartBlock).
package unnamed;

import kotlin.jvm.functions.Function2;

public final class TwoParamRestartBlock implements Function2<Object, Object, Object> {
    private final TrackedComposableLambda lambda;
    private final Object first, second;
    private final int changed;

    public TwoParamRestartBlock(TrackedComposableLambda lambda, Object first, Object second, int changed) {
        this.lambda = lambda;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Unlike Compose, this skips updateChangedFlags.
        return lambda.invokeWithTwoValues(first, second, (ComposerImpl) composer, this.changed | 1);
    }
}
