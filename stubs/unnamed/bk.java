// Replaces an R8-merged restart block (bk); kind 0 replays ComposableLambdaImpl's one-parameter invoke.
package unnamed;

public final class bk implements r20 {
    private final byte kind;
    private final int changed;
    private final Object lambda, value;

    public bk(byte kind, int changed, Object lambda, Object value) {
        this.kind = kind;
        this.changed = changed;
        this.lambda = lambda;
        this.value = value;
    }

    @Override
    public Object g(Object composer, Object changed) {
        return ((TrackedComposableLambda) lambda).invokeWithValue(value, (n30) composer, this.changed | 1);
    }
}
