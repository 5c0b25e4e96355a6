// Replaces kotlin.coroutines' EmptyCoroutineContext as ServiceFactory names it (lw.f).
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class lw {
    public static final CoroutineContext f = EmptyTaskContext.INSTANCE;
}
