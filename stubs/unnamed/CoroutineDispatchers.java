// Replaces kotlinx.coroutines' Dispatchers as ServiceFactory names it (CoroutineDispatchers.a = Dispatchers.Default).
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class CoroutineDispatchers {
    public static final DefaultScheduler a = new DefaultScheduler() {
        @Override
        public void dispatch(CoroutineContext context, Runnable block) {
            DispatcherHolder.DEFAULT.dispatch(context, block);
        }
    };
}
