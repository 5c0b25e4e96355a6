// Replaces kotlinx.coroutines' JobKt.invokeOnCompletion (JobCompletions.invokeOnCompletion) for a CompletableDeferredImpl job.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;

public final class JobCompletions {
    public static DisposeHandle invokeOnCompletion(CompletableDeferredImpl job, boolean onCancelling, Function1<Throwable, Object> handler) {
        DisposableHandle handle = job.deferred.invokeOnCompletion(onCancelling, true, t -> {
            handler.invoke(t);
            return kotlin.Unit.INSTANCE;
        });
        return handle::dispose;
    }
}
