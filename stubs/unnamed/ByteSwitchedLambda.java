// Replaces an R8-merged no-capture lambda group (ByteSwitchedLambda); kind 2 is the body of ScreenUtils.CONTENT_LAMBDA, which nothing composes.
package unnamed;

public final class ByteSwitchedLambda implements r20 {
    public final byte kind;

    public ByteSwitchedLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object g(Object composer, Object changed) {
        throw new IllegalStateException("ByteSwitchedLambda " + kind);
    }
}
