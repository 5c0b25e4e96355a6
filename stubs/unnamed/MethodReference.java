// Replaces kotlin's FunctionReferenceImpl, R8-merged by kind (MethodReference): kinds 4 and 7 are navigator::pop.
package unnamed;

import kotlin.jvm.functions.Function0;

public class MethodReference extends CallableReference implements Function0<Object>, FunctionRefBase {
    public final int arity;
    public final byte kind;

    /**
     * The flags argument is dropped here, unlike Kotlin's FunctionReferenceImpl, which keeps it.
     */
    public MethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(receiver, owner, name, signature);
        this.arity = arity;
        this.kind = kind;
    }

    @Override
    public int getArity() {
        return arity;
    }

    @Override
    public Object invoke() {
        ((Navigator) receiver).pop();
        return UnitValue.INSTANCE;
    }
}
