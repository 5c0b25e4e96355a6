// Replaces an R8-merged kotlin FunctionReferenceImpl (ComposableInvokeReference): here the reference to ComposableLambdaImpl::invoke(Composer, Int).
package unnamed;

public final class ComposableInvokeReference implements r20 {
    private final Object receiver;

    public ComposableInvokeReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        this.receiver = receiver;
    }

    @Override
    public Object g(Object composer, Object changed) {
        return ((r20) receiver).g(composer, changed);
    }
}
