// Replaces kotlin.coroutines' CoroutineContext.plus default implementation (CoroutineContextPlus.v).
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class CoroutineContextPlus {
    public static CoroutineContext v(CoroutineContext a, CoroutineContext b) {
        return a.plus(b);
    }
}
