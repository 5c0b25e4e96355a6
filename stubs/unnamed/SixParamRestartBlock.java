// Replaces the restart block of ComposableLambdaImpl's six-parameter invoke (SixParamRestartBlock).
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SixParamRestartBlock implements Function2<Object, Object, Object> {
    private final TrackedComposableLambda lambda;
    private final Object first, second, third, fourth;
    private final Boolean flag;
    private final int changed;

    public SixParamRestartBlock(TrackedComposableLambda lambda, Object first, Boolean flag, Object second, Object third, Object fourth, int changed) {
        this.lambda = lambda;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return lambda.invokeWithSixParams(first, flag, second, third, fourth, (ComposerImpl) composer, this.changed | 1);
    }
}
