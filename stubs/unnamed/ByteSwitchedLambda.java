// Replaces an R8-merged no-capture lambda group (ByteSwitchedLambda); kind 2 is the body of ScreenUtils.CONTENT_LAMBDA, which nothing composes.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ByteSwitchedLambda implements Function2<Object, Object, Object> {
    public final byte kind;

    public ByteSwitchedLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        throw new IllegalStateException("ByteSwitchedLambda " + kind);
    }
}
