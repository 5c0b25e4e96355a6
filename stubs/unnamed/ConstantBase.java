// Replaces kotlin.jvm.internal.Lambda (ConstantBase): the base of compiled lambdas, which knows its arity.
package unnamed;

import java.io.Serializable;

public abstract class ConstantBase implements FunctionRefBase, Serializable {
    public final int arity;

    public ConstantBase(int arity) {
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return arity;
    }
}
