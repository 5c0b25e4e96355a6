// Replaces R8-merged two-argument Kotlin lambdas (SwitchedBiLambda): kinds 13-15 are kotlinx.coroutines' foldCopies lambdas; NodeSetter extends it with the node setters.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CopyableThreadContextElement;
import kotlin.jvm.functions.Function2;

public class SwitchedBiLambda implements Function2<Object, Object, Object> {
    public final byte kind;

    public SwitchedBiLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        switch (kind) {
            case 13:
                return (Boolean) first || second instanceof CopyableThreadContextElement;
            case 14:
            case 15:
                Object element = second instanceof CopyableThreadContextElement ? ((CopyableThreadContextElement) second).copyForChild() : second;
                return ((CoroutineContext) first).plus((CoroutineContext) element);
            case 2:
            case 3:
                // Composable bodies of ScreenUtils' content constants, which nothing composes: they emit nothing.
                return UnitValue.INSTANCE;
            default:
                throw new IllegalStateException("SwitchedBiLambda " + kind);
        }
    }
}
