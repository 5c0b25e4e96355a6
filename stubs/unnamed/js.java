// Replaces kotlinx.coroutines' JobKt.invokeOnCompletion (js.E) for an ij job.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;

public final class js {
    public static DisposeHandle E(ij job, boolean onCancelling, Function1<Throwable, Object> handler) {
        DisposableHandle handle = job.deferred.invokeOnCompletion(onCancelling, true, t -> {
            handler.invoke(t);
            return kotlin.Unit.INSTANCE;
        });
        return handle::dispose;
    }
}
