// Replaces kotlin.jvm.internal's CallableReference (ReferenceFunction <- CallableReference <- MethodReference <- BoundFunctionReference): a reference to a function, bound to a receiver.
package unnamed;

public abstract class ReferenceFunction {
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;

    protected ReferenceFunction(Object receiver, Class owner, String name, String signature) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
    }
}
