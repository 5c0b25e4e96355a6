// Replaces kotlin.coroutines' EmptyCoroutineContext as ServiceFactory names it (EmptyContextHolder.f).
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class EmptyContextHolder {
    public static final CoroutineContext f = EmptyTaskContext.INSTANCE;
}
