// Replaces kotlin.coroutines' CoroutineContext.plus default implementation (mu1.v).
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class mu1 {
    public static CoroutineContext v(CoroutineContext a, CoroutineContext b) {
        return a.plus(b);
    }
}
