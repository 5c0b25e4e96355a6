// Replaces kotlin's FunctionReferenceImpl as ScreenUtils names it (BoundFunctionReference); see MethodReference.
package unnamed;

public final class BoundFunctionReference extends MethodReference {
    public BoundFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags, kind);
    }
}
