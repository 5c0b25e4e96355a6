// Replaces an R8-merged kotlin FunctionReferenceImpl (ComposableInvokeReference): here the reference to ComposableLambdaImpl::invoke(Composer, Int).
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ComposableInvokeReference implements Function2<Object, Object, Object> {
    private final Object receiver;

    public ComposableInvokeReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        // Only the receiver is kept. FunctionReferenceImpl also keeps the owner, name, signature
        // and arity.
        this.receiver = receiver;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return ((Function2) receiver).invoke(composer, changed);
    }
}
