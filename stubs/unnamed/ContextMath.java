// Replaces kotlin.coroutines' CoroutineContext.plus default implementation (ContextMath.plus).
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ContextMath {
    public static CoroutineContext plus(CoroutineContext a, CoroutineContext b) {
        return a.plus(b);
    }
}
