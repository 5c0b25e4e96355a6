// Replaces kotlin.coroutines.intrinsics' intercepted (CoroutineIntrinsics.E): a continuation resumed through its dispatcher.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class CoroutineIntrinsics {
    public static Continuation E(Continuation continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }
}
