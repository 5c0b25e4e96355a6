// Replaces an R8-merged restart block (OneParamRestartBlock); kind 0 replays ComposableLambdaImpl's one-parameter invoke.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class OneParamRestartBlock implements Function2<Object, Object, Object> {
    private final byte kind;
    private final int changed;
    private final Object lambda, value;

    public OneParamRestartBlock(byte kind, int changed, Object lambda, Object value) {
        this.kind = kind;
        this.changed = changed;
        this.lambda = lambda;
        this.value = value;
    }

    /**
     * Passes changed | 1 as stored; Compose first runs those flags through updateChangedFlags.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        return ((TrackedComposableLambda) lambda).invokeWithValue(value, (ComposerImpl) composer, this.changed | 1);
    }
}
