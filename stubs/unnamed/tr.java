// Replaces kotlin.coroutines.intrinsics' intercepted (tr.E): a continuation resumed through its dispatcher.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class tr {
    public static Continuation E(Continuation continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }
}
