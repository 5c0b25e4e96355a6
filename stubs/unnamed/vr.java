// Replaces kotlinx.coroutines' Dispatchers as ServiceFactory names it (vr.a = Dispatchers.Default).
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class vr {
    public static final wp a = new wp() {
        @Override
        public void dispatch(CoroutineContext context, Runnable block) {
            DispatcherHolder.DEFAULT.dispatch(context, block);
        }
    };
}
