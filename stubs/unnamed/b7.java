// Replaces the restart block of ComposableLambdaImpl's two-parameter invoke (b7).
package unnamed;

public final class b7 implements r20 {
    private final TrackedComposableLambda lambda;
    private final Object first, second;
    private final int changed;

    public b7(TrackedComposableLambda lambda, Object first, Object second, int changed) {
        this.lambda = lambda;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    @Override
    public Object g(Object composer, Object changed) {
        return lambda.invokeWithTwoValues(first, second, (n30) composer, this.changed | 1);
    }
}
