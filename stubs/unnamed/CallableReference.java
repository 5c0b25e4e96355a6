// Replaces kotlin.jvm.internal's CallableReference under the name CallableReference (see ReferenceFunction).
package unnamed;

public abstract class CallableReference extends ReferenceFunction {
    protected CallableReference(Object receiver, Class owner, String name, String signature) {
        super(receiver, owner, name, signature);
    }
}
