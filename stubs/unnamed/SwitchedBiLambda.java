// Replaces R8-merged two-argument Kotlin lambdas (SwitchedBiLambda): placeholder of the kotlin area's class, which NodeSetter extends.
package unnamed;

public class SwitchedBiLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final byte kind;

    public SwitchedBiLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        return kotlin.Unit.INSTANCE;
    }
}
